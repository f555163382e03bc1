package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of dialog_receive_reward, which has no views that code uses. */
public class DialogReceiveRewardBindingImpl extends ViewDataBinding {
    public DialogReceiveRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
