/*
 * Reward result dialog built from a RewardInfo that ARouter passes in, together with a source tag
 * and a flag for showing the ad button. bindViews loads an ad into adContainer and shows the joy
 * and cash amounts. When both amounts are zero it switches to a no-reward title. It then labels
 * the ad button, shows the remaining-ad-chances bubble and starts a close countdown. The caller's
 * obtain action receives an amount from the ad button and -1 from the close button. After
 * dismissal, a reward popup for the main reward type opens if the info has a reward.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.functions.ParamAction;
import com.evlaza.common.utils.functions.ErrorHandlers;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.widget.anim.SimpleAnimatorListener;
import com.evlaza.common.widget.feedback.RewardFeedback;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.DialogSortRewardBinding;
import com.evlaza.games.utils.RewardFormatter;
import com.evlaza.games.widget.ad.DialogAdLoader;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.games.widget.analytics.DialogEventTracker;
import com.evlaza.games.widget.popup.RewardPopupLauncher;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.common.utils.display.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/sort_reward/dialog")
public class SortRewardDialog extends BaseDialogFragment<NoViewModel, DialogSortRewardBinding> {
    /**
     * When true, or when the reward is empty, the ad button takes the treasure-box style and the
     * chances bubble can appear.
     */
    @Autowired(name = "show_ad_button", required = true)
    boolean mShowAdAction;

    @Autowired(name = "source", required = true)
    String mSource;

    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;

    /**
     * 0 when neither joy nor cash is positive, 1 for joy, 2 for cash. bindViews sets it, and cash
     * overrides joy because it is checked second.
     */
    private int mMainRewardType;
    /**
     * Receives the points or joy amount from the ad button, or -1 from the close button;
     * unbindViews clears it.
     */
    private ParamAction<Integer> mObtainAction;

    private int getAdRewardJoyAmount() {
        // Joy is used only when there is no cash and some joy; otherwise the result is 50.
        // Example: cash 0 with joy 120 gives 120, and cash 5 with joy 120 gives 50.
        return (mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0) ? mRewardInfo.rewardJoy() : 50;
    }

    @SuppressLint("StringFormatMatches")
    private void setRewardButton() {
        // With a lucky chest available the label is a fixed string. Otherwise it shows an
        // approximate amount: the value from RandomUtils.nextInt(5, 10) divided by 10, after the
        // currency symbol, so a draw of 7 shows 0.7.
        if (mShowAdAction || isRewardNone()) {
            mDataBinding.rewardBoxLottie.setVisibility(View.VISIBLE);
            mDataBinding.startIcon.setVisibility(View.VISIBLE);
            mDataBinding.adRewardButton.setText(AdChanceManager.hasLuckyChest() ?
                    getString(com.master.idiom.runner.cn.R.string.treasure_box_lucky_chest) :
                    getString(com.master.idiom.runner.cn.R.string.treasure_box_approximate_amount, App.getInstance().getCurrencySymbol(), String.valueOf(RandomUtils.nextInt(5, 10) / 10.0f)));
        } else {
            mDataBinding.rewardBoxLottie.setVisibility(View.GONE);
            mDataBinding.startIcon.setVisibility(View.GONE);
            mDataBinding.adRewardButton.setText(getString(com.master.idiom.runner.cn.R.string.task_get));
        }
    }

    private void initAd() {
        if (getActivity() != null) {
            DialogAdLoader.load((AppCompatActivity) getActivity(), mDataBinding.adContainer, mSource);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        // Example: 2 chances left with mShowAdAction true shows the bubble with 2, while 0 chances
        // hides it whatever the flags say.
        int remainingChances = AdChanceManager.getRemainingChances();

        if (remainingChances > 0 && (mShowAdAction || isRewardNone())) {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(getString(com.master.idiom.runner.cn.R.string.plugin_game_gift_bag_open_hint, remainingChances));
        } else {
            mDataBinding.adLeft.setVisibility(View.GONE);
        }
    }

    private boolean isRewardNone() {
        // Empty means joy and cash are both exactly zero; points are not considered.
        return mRewardInfo.rewardJoy() == 0 && mRewardInfo.rewardCash() == 0;
    }

    // Counts down 3, 2, 1 on the close button, then shows the close icon
    private void delayShowClose() {
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);

        // interval emits first at 0 and take(4) stops after ticks 0 to 3, so the text reads 3, 2
        // and 1 at one-second steps, and the fourth tick, about three seconds in, swaps in the
        // icon.
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mDataBinding.close.setText(String.valueOf(3L - tick));

                    // At tick 3 the text is first set to "0" and then cleared here; the close
                    // listener checks for exactly this empty text.
                    if (tick == 3L) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(com.master.idiom.runner.cn.R.drawable.ic_reward_dialog_close);
                    }
                }, ErrorHandlers.DEFAULT)
        );
    }

    private void setViewListeners() {
        listenOnClick(mDataBinding.organicTip, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.VISIBLE));
        listenOnClick(mDataBinding.organicDesc.close, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.GONE));
        listenOnClick(mDataBinding.adReward, v -> {
            DialogEventTracker.track("custom_dialog_video_button_click", mSource);
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);

            if (mObtainAction != null) {
                // Points take priority over joy. A chance is used here, but the dialog is not
                // dismissed, so closing is left to the obtain action or the user.
                if (mRewardInfo.rewardPoints() > 0) {
                    mObtainAction.call(mRewardInfo.rewardPoints());
                } else {
                    mObtainAction.call(getAdRewardJoyAmount());
                }

                AdChanceManager.useChance();
            } else {
                // With no obtain action the button only dismisses, and no chance is used.
                safeDismiss();
            }
        });
        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);

            // Only closable once the countdown text has been cleared
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                if (mObtainAction != null) {
                    // -1 lets the caller tell a close apart from an ad claim, because the ad
                    // button only passes positive amounts.
                    mObtainAction.call(-1);
                }

                safeDismiss();
            }
        });
        mDataBinding.lottie.addAnimatorListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Hides the lottie view once its animation ends.
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
    }

    public void setAdObtainAction(ParamAction<Integer> action) {
        mObtainAction = action;
    }

    @Override
    protected void bindViews(View view) {
        // initAd does nothing when the fragment has no activity.
        initAd();

        mDataBinding.rewardBoxLottie.setAnimation("lottie/reward_box.json");

        if (mRewardInfo.rewardJoy() > 0) {
            mMainRewardType = 1;
            mDataBinding.joyReward.setText(RewardFormatter.formatJoy(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }

        if (mRewardInfo.rewardCash() > 0) {
            mMainRewardType = 2;
            // Region "IN" selects one cash icon and every other region selects the other; the
            // drawable is placed at the start side.
            mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TextUtils.equals(App.getInstance().getRegion(), "IN") ? com.master.idiom.runner.cn.R.drawable.ic_reward_cash_in : com.master.idiom.runner.cn.R.drawable.ic_reward_cash_us, 0, 0, 0);
            mDataBinding.cashReward.setText(RewardFormatter.formatCash(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }

        if (isRewardNone()) {
            mDataBinding.title.setText(com.master.idiom.runner.cn.R.string.unity_reward_none);
            mDataBinding.rewardNoneTip.setVisibility(View.VISIBLE);
        }

        setRewardButton();
        showAdBubble();
        delayShowClose();

        // The organic tip appears only when a lucky chest is available and the ad button is in its
        // treasure-box state.
        mDataBinding.organicTip.setVisibility(AdChanceManager.hasLuckyChest() && (mShowAdAction || isRewardNone()) ? View.VISIBLE : View.GONE);

        setViewListeners();

        RewardFeedback.getInstance().play();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Opens the follow-up reward popup after the base class has handled the dismissal.
        behindDismissAction();
    }

    @Override
    protected void unbindViews() {
        mDataBinding.lottie.removeAllAnimatorListeners();
        mObtainAction = null;
        // Removes the loaded ad views so the container holds no ad after unbinding.
        mDataBinding.adContainer.removeAllViews();
    }

    @Override
    protected void firebaseStatisticImpression() {
        DialogEventTracker.track("custom_dialog_impressions", mSource);
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return StatusBarUtils.getScreenHeight();
    }

    @Override
    protected int getLayoutRes() {
        return com.master.idiom.runner.cn.R.layout.dialog_sort_reward;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    private void behindDismissAction() {
        // Skips the popup when there is no activity, when no main reward type was set because
        // neither amount is positive, or when the info reports no reward.
        if (getActivity() == null || mMainRewardType == 0 || mRewardInfo == null || !mRewardInfo.hasReward()) {
            return;
        }

        new RewardPopupLauncher(getActivity(), mMainRewardType).launch();
    }
}
