/*
 * Concrete binding class that only passes the component and root view up to
 * DialogSortRewardBinding.
 */
package com.evlaza.games.databinding;

public class DialogSortRewardBindingImpl extends DialogSortRewardBinding {
    public DialogSortRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
