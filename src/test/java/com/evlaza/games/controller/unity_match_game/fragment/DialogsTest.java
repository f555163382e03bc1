package com.evlaza.games.controller.unity_match_game.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.games.TestApp;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.master.idiom.runner.cn.R;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private UnityMatchGameActivity mActivity;
    private DialogFragment mDialog;
    private int mOpened;

    @Before
    public void startApp() throws Exception {
        mActivity = TestApp.start();
    }

    /** Shows the route's dialog and checks that it logged its impression. */
    private void show(Object dialog, String source) {
        if (dialog instanceof LuckyBagDialog) {
            ((LuckyBagDialog) dialog).setOpenAction(() -> mOpened++);
        }
        mDialog = TestApp.show(mActivity, dialog);
        assertTrue(ShadowLog.getLogsForTag("DialogEventTracker").stream()
                .anyMatch(log -> log.msg.equals("custom_dialog_impressions " + source)));
    }

    private void tap(int id) {
        mDialog.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) mDialog.requireView().findViewById(id)).getText().toString();
    }

    /** Back and outside taps leave the dialog up. */
    private void assertNotCancelable() {
        Dialog window = mDialog.requireDialog();
        assertFalse(shadowOf(window).isCancelable());
        window.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(mDialog.isAdded());
    }

    @Test
    public void luckyBagOpenPlaysAnAdThenRunsTheActionAndCloses() {
        show(ARouter.getInstance().build("/main/lucky_bag_dialog").navigation(), "lucky_bag");
        assertNotCancelable();

        tap(R.id.open);
        Dialog ad = ShadowDialog.getLatestDialog();
        TextView placeholder = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", placeholder.getText().toString());
        assertEquals(0, mOpened);
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, mOpened);
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void luckyBagWithNoNetworkReportsTheErrorAndStays() {
        shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        show(ARouter.getInstance().build("/main/lucky_bag_dialog").navigation(), "lucky_bag");

        tap(R.id.open);
        assertEquals(mActivity.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mOpened);
        assertTrue(mDialog.isAdded());
        tap(R.id.close);
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void luckyBagRuleShowsWhatRemainsOfTheTarget() {
        PreferenceUtils.putInt("lucky_bag_progress", 7);
        show(ARouter.getInstance().build("/main/lucky_bag_rule_dialog").withInt("max_progress", 10).navigation(),
                "lucky_bag_rule_dialog");
        assertEquals(mActivity.getString(R.string.lucky_bag_reward_title, "3"), text(R.id.title));
        assertEquals(mActivity.getString(R.string.lucky_bag_rule, "10"), text(R.id.content));
    }

    @Test
    public void rateUsShowsCloseAfterThreeSecondsAndTheStarsOpenTheStore() {
        show(ARouter.getInstance().build("/dialog/rate_us").navigation(), "rate_us_dialog");
        assertSame(EventBus.getDefault(), ((RateUsDialog) mDialog).mBus);
        assertNotCancelable();
        View close = mDialog.requireView().findViewById(R.id.close);
        assertNotEquals(View.VISIBLE, close.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, close.getVisibility());
        ViewGroup stars = mDialog.requireView().findViewById(R.id.rate_view);
        assertTrue(stars.getChildAt(4).isSelected());

        tap(R.id.rate_view);
        assertTrue(PreferenceUtils.getBoolean("has_show_rate_dialog", false));
        Intent market = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.master.idiom.runner.cn", market.getDataString());
        assertFalse(mDialog.isAdded());
    }
}
