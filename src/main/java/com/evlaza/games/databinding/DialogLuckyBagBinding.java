package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckyBagBinding extends ViewDataBinding {
    public final View close;
    public final View open;

    protected DialogLuckyBagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View close,
            View open) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.open = open;
    }
}
