/*
 * One call sets a target's injected fields; BaseDialogFragment reaches it through the application.
 */
package com.evlaza.common.di;

/** Implemented by the application: sets the @Inject fields of a screen. */
public interface FieldInjector {
    void injectMembers(Object target);
}
