/*
 * Binding with no child lookups or variables; the root view it is given is all it keeps.
 */
package com.evlaza.games.databinding;

public class UiWebViewLoadErrorBindingImpl extends androidx.databinding.ViewDataBinding {
    public UiWebViewLoadErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
