/*
 * Binding kept for the root view only; RewardPopupLauncher finds the icon by id itself, not
 * through this class.
 */
package com.evlaza.games.databinding;

public class UiRewardCollectBindingImpl extends androidx.databinding.ViewDataBinding {
    public UiRewardCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
