package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of ui_web_view_load_error, which has no views that code uses. */
public class UiWebViewLoadErrorBindingImpl extends ViewDataBinding {
    public UiWebViewLoadErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
