package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of ui_unity_reward_progress, which has no views that code uses. */
public class UiUnityRewardProgressBindingImpl extends ViewDataBinding {
    public UiUnityRewardProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
