package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of content_view, which has no views that code uses. */
public class ContentViewBindingImpl extends ViewDataBinding {
    public ContentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
