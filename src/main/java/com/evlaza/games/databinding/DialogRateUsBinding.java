/*
 * Holds the close view and the RateView, both found once by id at construction. The RateView field
 * casts whatever sits under rate_view, so a view of another class there throws ClassCastException.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.widget.RateView;
import com.master.idiom.runner.cn.R;

public abstract class DialogRateUsBinding extends ViewDataBinding {
    public final View close;
    public final RateView rateView;

    protected DialogRateUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        close = root.findViewById(R.id.close);
        rateView = root.findViewById(R.id.rate_view);
    }
}
