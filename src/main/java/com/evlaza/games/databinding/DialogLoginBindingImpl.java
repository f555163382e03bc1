package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.master.idiom.runner.cn.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {
    public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.user_agreement),
                root.findViewById(R.id.dialog_facebook_login),
                root.findViewById(R.id.dialog_google_login));
    }
}
