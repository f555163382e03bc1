/*
 * Root-only binding: no child view fields, no variables and zero observed fields.
 */
package com.evlaza.games.databinding;

public class UiSlotItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public UiSlotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
