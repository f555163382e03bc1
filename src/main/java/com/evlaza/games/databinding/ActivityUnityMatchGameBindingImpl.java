package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_unity_match_game, which has no views that code uses. */
public class ActivityUnityMatchGameBindingImpl extends ViewDataBinding {
    public ActivityUnityMatchGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
