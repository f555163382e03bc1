/*
 * Adds nothing; all view lookups happen in DialogLoginBinding's constructor.
 */
package com.evlaza.games.databinding;

public class DialogLoginBindingImpl extends DialogLoginBinding {
    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
