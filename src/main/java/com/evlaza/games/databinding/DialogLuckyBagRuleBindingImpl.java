package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLuckyBagRuleBindingImpl extends DialogLuckyBagRuleBinding {
    public DialogLuckyBagRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
