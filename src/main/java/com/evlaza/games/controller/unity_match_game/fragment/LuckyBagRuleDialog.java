/*
 * Explains the lucky-bag rule. The title shows how many steps remain, computed as the max_progress
 * route value minus the progress saved in preferences, and the body states the max itself. Only
 * the close button dismisses it from code here.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.master.idiom.runner.cn.R;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.games.widget.analytics.DialogEventTracker;
import com.evlaza.common.utils.display.StatusBarUtils;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {
    /**
     * Value of the max_progress route extra, injected by ARouter.
     */
    @Autowired(name = "max_progress")
    int mMaxProgress;

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());

        // A missing preference reads as 0, so before any saved progress the title shows the full
        // max as remaining.
        int luckyBagProgress = PreferenceUtils.getInt("lucky_bag_progress", 0);

        // Example: max_progress 10 and saved progress 3 put "7" into the title string.
        mDataBinding.title.setText(getString(R.string.lucky_bag_reward_title, String.valueOf(mMaxProgress - luckyBagProgress)));
        mDataBinding.content.setText(getString(R.string.lucky_bag_rule, String.valueOf(mMaxProgress)));
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected void firebaseStatisticImpression() {
        DialogEventTracker.track("custom_dialog_impressions", "lucky_bag_rule_dialog");
    }

    @Override
    protected int getWidth() {
        return StatusBarUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag_rule;
    }

}
