package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.master.idiom.runner.cn.R;

public class DialogRateUsBindingImpl extends DialogRateUsBinding {
    public DialogRateUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.close),
                root.findViewById(R.id.rate_view));
    }
}
