/*
 * Adds no view fields and observes nothing, since the count of observed variables passed up is 0.
 */
package com.evlaza.games.databinding;

public class ActivityUnityMatchGameBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityUnityMatchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
