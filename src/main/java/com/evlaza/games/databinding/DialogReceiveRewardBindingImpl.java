/*
 * Exposes no views, and passes 0 observed variables up, so nothing here ever triggers a rebind.
 */
package com.evlaza.games.databinding;

public class DialogReceiveRewardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DialogReceiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
