package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of dialog_compliance, which has no views that code uses. */
public class DialogComplianceBindingImpl extends ViewDataBinding {
    public DialogComplianceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
