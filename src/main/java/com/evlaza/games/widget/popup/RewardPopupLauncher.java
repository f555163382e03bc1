/*
 * Inflates the collect layout, sets its icon by reward type and shows it in a wrap-content popup
 * centered over the activity's window, dismissing it after SHOW_MS through a message posted on the
 * popup's own view.
 */
package com.evlaza.games.widget.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.evlaza.games.app.App;
import com.master.idiom.runner.cn.R;

/** Briefly shows the collected reward: the joy icon for type 1, the region's cash icon for type 2. */
public class RewardPopupLauncher {
    private static final long SHOW_MS = 1500;

    private final Activity mActivity;
    private final int mRewardType;

    public RewardPopupLauncher(Activity activity, int rewardType) {
        mActivity = activity;
        mRewardType = rewardType;
    }

    public void launch() {
        // No parent is passed because the PopupWindow becomes the container of this view.
        View view = mActivity.getLayoutInflater().inflate(R.layout.ui_reward_collect, null);
        ImageView icon = view.findViewById(R.id.icon);
        // Only type 1 gets the joy icon; any other value, not just 2, gets a cash icon chosen by
        // whether the region equals IN.
        if (mRewardType == 1) {
            icon.setImageResource(R.drawable.ic_reward_joy);
        } else {
            icon.setImageResource(TextUtils.equals(App.getInstance().getRegion(), "IN") ? R.drawable.ic_reward_cash_in : R.drawable.ic_reward_cash_us);
        }
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        view.postDelayed(popup::dismiss, SHOW_MS);
    }
}
