package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UiOrganicProbabilityDescBinding extends ViewDataBinding {
    public final View close;

    protected UiOrganicProbabilityDescBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View close) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
    }
}
