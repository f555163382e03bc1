package com.evlaza.games.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogSortRewardBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView adLeft;
    public final View adReward;
    public final TextView adRewardButton;
    public final TextView cashReward;
    public final TextView close;
    public final TextView joyReward;
    public final LottieAnimationView lottie;
    public final UiOrganicProbabilityDescBinding organicDesc;
    public final View organicTip;
    public final LottieAnimationView rewardBoxLottie;
    public final View rewardNoneTip;
    public final View startIcon;
    public final TextView title;

    protected DialogSortRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            TextView adLeft,
            View adReward,
            TextView adRewardButton,
            TextView cashReward,
            TextView close,
            TextView joyReward,
            LottieAnimationView lottie,
            UiOrganicProbabilityDescBinding organicDesc,
            View organicTip,
            LottieAnimationView rewardBoxLottie,
            View rewardNoneTip,
            View startIcon,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adLeft = adLeft;
        this.adReward = adReward;
        this.adRewardButton = adRewardButton;
        this.cashReward = cashReward;
        this.close = close;
        this.joyReward = joyReward;
        this.lottie = lottie;
        this.organicDesc = organicDesc;
        this.organicTip = organicTip;
        this.rewardBoxLottie = rewardBoxLottie;
        this.rewardNoneTip = rewardNoneTip;
        this.startIcon = startIcon;
        this.title = title;
    }
}
