package com.evlaza.games.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.games.TestApp;
import com.evlaza.games.app.App;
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
    private int mOpened;

    @Before
    public void startApp() throws Exception {
        mActivity = TestApp.start();
    }

    /** Shows the dialog of the route in the running activity, as the app's callers do. */
    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T show(Postcard postcard) {
        T dialog = (T) postcard.navigation();
        if (dialog instanceof LuckyBagDialog) {
            ((LuckyBagDialog) dialog).setOpenAction(() -> mOpened++);
        }
        dialog.show(mActivity.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static boolean impressionLogged(String source) {
        return ShadowLog.getLogsForTag("DialogEventTracker").stream()
                .anyMatch(log -> log.msg.equals("custom_dialog_impressions " + source));
    }

    /** Back and outside taps leave the dialog up. */
    private static void assertNotCancelable(DialogFragment dialog) {
        Dialog window = dialog.requireDialog();
        assertFalse(shadowOf(window).isCancelable());
        window.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
    }

    @Test
    public void luckyBagOpenPlaysAnAdThenRunsTheActionAndCloses() {
        LuckyBagDialog dialog = show(ARouter.getInstance().build("/main/lucky_bag_dialog"));
        assertTrue(impressionLogged("lucky_bag"));
        assertNotCancelable(dialog);

        dialog.requireView().findViewById(R.id.open).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        TextView placeholder = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", placeholder.getText().toString());
        assertEquals(0, mOpened);
        ad.dismiss();
        ShadowLooper.idleMainLooper();

        assertEquals(1, mOpened);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void luckyBagWithNoNetworkReportsTheErrorAndStays() {
        ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LuckyBagDialog dialog = show(ARouter.getInstance().build("/main/lucky_bag_dialog"));

        dialog.requireView().findViewById(R.id.open).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(mActivity.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mOpened);
        assertTrue(dialog.isAdded());

        dialog.requireView().findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void luckyBagRuleShowsWhatRemainsOfTheTarget() {
        PreferenceUtils.putInt("lucky_bag_progress", 7);
        DialogFragment dialog = show(ARouter.getInstance().build("/main/lucky_bag_rule_dialog").withInt("max_progress", 10));
        assertTrue(impressionLogged("lucky_bag_rule_dialog"));
        assertEquals(mActivity.getString(R.string.lucky_bag_reward_title, "3"),
                ((TextView) dialog.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals(mActivity.getString(R.string.lucky_bag_rule, "10"),
                ((TextView) dialog.requireView().findViewById(R.id.content)).getText().toString());

        PreferenceUtils.remove("lucky_bag_progress");
        dialog = show(ARouter.getInstance().build("/main/lucky_bag_rule_dialog").withInt("max_progress", 10));
        assertEquals(mActivity.getString(R.string.lucky_bag_reward_title, "10"),
                ((TextView) dialog.requireView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void rateUsShowsCloseAfterThreeSecondsAndTheStarsOpenTheStore() {
        RateUsDialog dialog = show(ARouter.getInstance().build("/dialog/rate_us"));
        assertSame(EventBus.getDefault(), dialog.mBus);
        assertTrue(impressionLogged("rate_us_dialog"));
        assertNotCancelable(dialog);
        View close = dialog.requireView().findViewById(R.id.close);
        assertNotEquals(View.VISIBLE, close.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, close.getVisibility());
        ViewGroup stars = dialog.requireView().findViewById(R.id.rate_view);
        for (int i = 0; i < stars.getChildCount(); i++) {
            assertTrue(stars.getChildAt(i).isSelected());
        }

        stars.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceUtils.getBoolean("has_show_rate_dialog", false));
        Intent market = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + App.getInstance().getPackageName(), market.getDataString());
        assertFalse(dialog.isAdded());
    }
}
