/*
 * A binding with no view fields; the 0 passed up is its count of observed variables.
 */
package com.evlaza.games.databinding;

public class DialogRewardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
