/*
 * Holds just the root view; passing 0 to ViewDataBinding means no observable fields get listeners.
 */
package com.evlaza.games.databinding;

public class UiUnityRewardProgressBindingImpl extends androidx.databinding.ViewDataBinding {
    public UiUnityRewardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
