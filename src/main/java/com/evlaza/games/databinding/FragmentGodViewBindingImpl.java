/*
 * Holds only the root view it is given; with a local field count of 0, ViewDataBinding watches no
 * observables.
 */
package com.evlaza.games.databinding;

public class FragmentGodViewBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
