package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UiOrganicProbabilityDescBindingImpl extends UiOrganicProbabilityDescBinding {
    public UiOrganicProbabilityDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
