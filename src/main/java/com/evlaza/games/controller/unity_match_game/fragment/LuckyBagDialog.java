/*
 * Full-screen lucky-bag dialog that the user can leave only with its close button. The open button
 * asks the hosting UnityMatchGameActivity to play a rewarded video. When the video result is not
 * an error, the caller's open action runs and the dialog dismisses itself. Errors go to the shared
 * ad error consumer and leave the dialog open. The open action must be set through setOpenAction
 * before the video finishes, and unbindViews drops it.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.master.idiom.runner.cn.R;
import com.evlaza.common.utils.functions.ErrorAction;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.databinding.DialogLuckyBagBinding;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.games.widget.analytics.DialogEventTracker;
import com.evlaza.common.utils.display.StatusBarUtils;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {
    /**
     * Callback supplied by the caller; while it is null, a successful video only closes the
     * dialog.
     */
    private ErrorAction mOpenAction;

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        listenOnClick(mDataBinding.open, v -> showAd());
    }

    @Override
    protected void unbindViews() {
        mOpenAction = null;
    }

    @Override
    protected void firebaseStatisticImpression() {
        DialogEventTracker.track("custom_dialog_impressions", "lucky_bag");
    }

    private void showAd() {
        // The click is ignored, and no click event is tracked, unless the host is
        // UnityMatchGameActivity.
        if (getActivity() instanceof UnityMatchGameActivity) {
            DialogEventTracker.track("custom_dialog_video_button_click", "lucky_bag");

            ((UnityMatchGameActivity) getActivity()).showRewardVideoAd("extra_game_chances",
                    "lucky_bag_open",
                    info -> {
                        if (info.isError()) {
                            AdLifecycleObserver.errorConsumer().accept(info);
                        } else {
                            // unbindViews may have cleared this field before the ad returns, so
                            // the null check keeps a late result from calling a dropped action
                            // while the dialog still dismisses.
                            if (mOpenAction != null) {
                                mOpenAction.call();
                            }
                            safeDismiss();
                        }
                    });
        }
    }

    public void setOpenAction(ErrorAction openAction) {
        mOpenAction = openAction;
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
        return R.layout.dialog_lucky_bag;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Both cancel paths are off, so the dialog closes only through the close button or a
        // successful video.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }
}
