package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
    public final View close;
    public final TextView title;
    public final TextView content;

    protected DialogLuckyBagRuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View close,
            TextView title,
            TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.title = title;
        this.content = content;
    }
}
