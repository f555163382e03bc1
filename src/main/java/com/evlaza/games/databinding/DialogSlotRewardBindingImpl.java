package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of dialog_slot_reward, which has no views that code uses. */
public class DialogSlotRewardBindingImpl extends ViewDataBinding {
    public DialogSlotRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
