package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final View facebookLogin;
    public final LottieAnimationView giftLottie;
    public final View googleLogin;
    public final View guestLogin;
    public final View help;
    public final TextView userAgreement;

    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View facebookLogin,
            LottieAnimationView giftLottie,
            View googleLogin,
            View guestLogin,
            View help,
            TextView userAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.facebookLogin = facebookLogin;
        this.giftLottie = giftLottie;
        this.googleLogin = googleLogin;
        this.guestLogin = guestLogin;
        this.help = help;
        this.userAgreement = userAgreement;
    }

    public abstract void setViewmodel(UnityMatchGameViewModel viewmodel);
}
