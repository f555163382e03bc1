package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.master.idiom.runner.cn.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    private UnityMatchGameViewModel mViewmodel;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.facebook_login),
                root.findViewById(R.id.gift_lottie),
                root.findViewById(R.id.google_login),
                root.findViewById(R.id.guest_login),
                root.findViewById(R.id.help),
                root.findViewById(R.id.user_agreement));
    }

    @Override
    public void setViewmodel(UnityMatchGameViewModel viewmodel) {
        mViewmodel = viewmodel;
    }
}
