package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.widget.RateView;

public abstract class DialogRateUsBinding extends ViewDataBinding {
    public final View close;
    public final RateView rateView;

    protected DialogRateUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View close,
            RateView rateView) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.rateView = rateView;
    }
}
