/*
 * Plain binding over the root view; it looks up no child views and observes nothing.
 */
package com.evlaza.games.databinding;

public class FragmentSlotBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
