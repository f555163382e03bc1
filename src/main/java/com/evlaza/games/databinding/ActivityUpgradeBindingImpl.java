package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_upgrade, which has no views that code uses. */
public class ActivityUpgradeBindingImpl extends ViewDataBinding {
    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
