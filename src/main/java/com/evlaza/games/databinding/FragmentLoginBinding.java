/*
 * Base binding for the login layout: the constructor looks up its six views by id once and keeps
 * them in public final fields, and subclasses supply setViewmodel.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.master.idiom.runner.cn.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final View facebookLogin;
    public final LottieAnimationView giftLottie;
    public final View googleLogin;
    public final View guestLogin;
    public final View help;
    public final TextView userAgreement;

    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null for an id the inflated layout lacks, so any of these fields can
        // be null if the layout drops a view; the lookups run only here, once per binding.
        facebookLogin = root.findViewById(R.id.facebook_login);
        giftLottie = root.findViewById(R.id.gift_lottie);
        googleLogin = root.findViewById(R.id.google_login);
        guestLogin = root.findViewById(R.id.guest_login);
        help = root.findViewById(R.id.help);
        userAgreement = root.findViewById(R.id.user_agreement);
    }

    public abstract void setViewmodel(UnityMatchGameViewModel viewmodel);
}
