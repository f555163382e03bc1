/*
 * Binding that keeps only the root view; the 0 tells ViewDataBinding that no observable fields are
 * watched.
 */
package com.evlaza.games.databinding;

public class DialogSpecialRewardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DialogSpecialRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
