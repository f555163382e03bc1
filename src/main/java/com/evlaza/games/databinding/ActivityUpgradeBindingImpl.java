/*
 * Exposes no views, and passes 0 observed variables up, so nothing here ever triggers a rebind.
 */
package com.evlaza.games.databinding;

public class ActivityUpgradeBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
