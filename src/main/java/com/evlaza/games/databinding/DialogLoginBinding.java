package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
    public final TextView userAgreement;
    public final View dialogFacebookLogin;
    public final View dialogGoogleLogin;

    protected DialogLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView userAgreement,
            View dialogFacebookLogin,
            View dialogGoogleLogin) {
        super(bindingComponent, root, localFieldCount);
        this.userAgreement = userAgreement;
        this.dialogFacebookLogin = dialogFacebookLogin;
        this.dialogGoogleLogin = dialogGoogleLogin;
    }
}
