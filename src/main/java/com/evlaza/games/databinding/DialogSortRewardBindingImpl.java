package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.master.idiom.runner.cn.R;

public class DialogSortRewardBindingImpl extends DialogSortRewardBinding {
    public DialogSortRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.ad_left),
                root.findViewById(R.id.ad_reward),
                root.findViewById(R.id.ad_reward_button),
                root.findViewById(R.id.cash_reward),
                root.findViewById(R.id.close),
                root.findViewById(R.id.joy_reward),
                root.findViewById(R.id.lottie),
                new UiOrganicProbabilityDescBindingImpl(bindingComponent, root.findViewById(R.id.organic_desc)),
                root.findViewById(R.id.organic_tip),
                root.findViewById(R.id.reward_box_lottie),
                root.findViewById(R.id.reward_none_tip),
                root.findViewById(R.id.start_icon),
                root.findViewById(R.id.title));
    }
}
