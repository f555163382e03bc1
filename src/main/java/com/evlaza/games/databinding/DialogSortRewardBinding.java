/*
 * Holds the sort reward dialog's views, each looked up once by id at construction: the ad slot,
 * reward texts and buttons, two Lottie animations, tips and the title. The organic description is
 * an included layout. Rather than a plain view, it gets its own binding, built over the view with
 * id organic_desc and sharing this binding's component. Any id missing from the layout leaves its
 * plain view field null.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.master.idiom.runner.cn.R;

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

    protected DialogSortRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        adLeft = root.findViewById(R.id.ad_left);
        adReward = root.findViewById(R.id.ad_reward);
        adRewardButton = root.findViewById(R.id.ad_reward_button);
        cashReward = root.findViewById(R.id.cash_reward);
        close = root.findViewById(R.id.close);
        joyReward = root.findViewById(R.id.joy_reward);
        lottie = root.findViewById(R.id.lottie);
        // Built over the included root that is already in this tree, not inflated anew. The object
        // is the Impl class even though the field has the abstract type.
        organicDesc = new UiOrganicProbabilityDescBindingImpl(bindingComponent, root.findViewById(R.id.organic_desc));
        organicTip = root.findViewById(R.id.organic_tip);
        rewardBoxLottie = root.findViewById(R.id.reward_box_lottie);
        rewardNoneTip = root.findViewById(R.id.reward_none_tip);
        startIcon = root.findViewById(R.id.start_icon);
        title = root.findViewById(R.id.title);
    }
}
