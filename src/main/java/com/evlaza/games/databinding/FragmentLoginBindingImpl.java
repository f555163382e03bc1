/*
 * Concrete login binding; setViewmodel only keeps the given view model in a field and starts no
 * rebinding.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    /**
     * Last value passed to setViewmodel; null until then, and each later call replaces it.
     */
    private UnityMatchGameViewModel mViewmodel;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setViewmodel(UnityMatchGameViewModel viewmodel) {
        mViewmodel = viewmodel;
    }
}
