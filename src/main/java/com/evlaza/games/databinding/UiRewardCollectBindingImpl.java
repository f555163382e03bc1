package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of ui_reward_collect, which has no views that code uses. */
public class UiRewardCollectBindingImpl extends ViewDataBinding {
    public UiRewardCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
