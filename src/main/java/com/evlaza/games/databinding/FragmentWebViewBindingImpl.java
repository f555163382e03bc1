/*
 * Wraps the root view with no bound variables, passing 0 so no observable fields are tracked.
 */
package com.evlaza.games.databinding;

public class FragmentWebViewBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
