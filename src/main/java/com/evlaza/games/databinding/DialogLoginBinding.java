/*
 * Holds the login dialog's agreement text and two sign-in views, each looked up once by id at
 * construction. An id missing from the layout leaves that field null.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.idiom.runner.cn.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
    public final TextView userAgreement;
    public final View dialogFacebookLogin;
    public final View dialogGoogleLogin;

    protected DialogLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed variables, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        userAgreement = root.findViewById(R.id.user_agreement);
        dialogFacebookLogin = root.findViewById(R.id.dialog_facebook_login);
        dialogGoogleLogin = root.findViewById(R.id.dialog_google_login);
    }
}
