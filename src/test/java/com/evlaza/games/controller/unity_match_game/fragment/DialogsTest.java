package com.evlaza.games.controller.unity_match_game.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.games.TestApp;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.model.ad.types.RewardInfo;
import com.master.idiom.runner.cn.R;

import java.util.*;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final TestScheduler mClock = new TestScheduler();
    private final List<Integer> mObtained = new ArrayList<>();
    private UnityMatchGameActivity mActivity;
    private DialogFragment mDialog;
    private int mOpened;

    @Before
    public void startApp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mClock);
        mActivity = TestApp.start();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        Locale.setDefault(Locale.US);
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

    private void showReward(boolean showAdButton, RewardInfo reward, boolean withAction) {
        SortRewardDialog dialog = (SortRewardDialog) ARouter.getInstance().build("/sort_reward/dialog")
                .withBoolean("show_ad_button", showAdButton).withString("source", "sort_result")
                .withSerializable("reward_info", reward).navigation();
        if (withAction) {
            dialog.setAdObtainAction(mObtained::add);
        }
        show(dialog, "sort_result");
    }

    private <T extends View> T view(int id) {
        return mDialog.requireView().findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private void tap(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pass(long seconds) {
        mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Back and outside taps leave the dialog up. */
    private void assertNotCancelable() {
        Dialog window = mDialog.requireDialog();
        assertFalse(shadowOf(window).isCancelable());
        window.onBackPressed();
        assertTrue(mDialog.isAdded());
    }

    private int popupIcon() {
        ImageView icon = shadowOf(mActivity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void luckyBagOpenPlaysAnAdThenRunsTheActionAndCloses() {
        show(ARouter.getInstance().build("/main/lucky_bag_dialog").navigation(), "lucky_bag");
        assertNotCancelable();

        tap(R.id.open);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Ad", ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText());
        assertEquals(0, mOpened);
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, mOpened);
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void luckyBagWithNoNetworkReportsTheErrorAndStays() {
        goOffline();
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
        assertNotEquals(View.VISIBLE, view(R.id.close).getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view(R.id.close).getVisibility());
        assertTrue(this.<ViewGroup>view(R.id.rate_view).getChildAt(4).isSelected());

        tap(R.id.rate_view);
        assertTrue(PreferenceUtils.getBoolean("has_show_rate_dialog", false));
        Intent market = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.master.idiom.runner.cn", market.getDataString());
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void joyResultCountsDownThenClosesWithMinusOneAndShowsThePopup() {
        showReward(false, new RewardInfo(30, 0f, 0), true);
        assertEquals("+30", text(R.id.joy_reward));
        assertEquals(View.GONE, view(R.id.cash_reward).getVisibility());
        assertEquals(mActivity.getString(R.string.unity_reward_title), text(R.id.title));
        assertEquals(mActivity.getString(R.string.task_get), text(R.id.ad_reward_button));
        assertEquals(View.GONE, view(R.id.ad_left).getVisibility());
        assertNotCancelable();

        pass(0);
        assertEquals("3", text(R.id.close));
        tap(R.id.close);
        assertTrue(mObtained.isEmpty());
        pass(2);
        assertEquals("1", text(R.id.close));
        pass(1);
        tap(R.id.close);
        assertEquals(Arrays.asList(-1), mObtained);
        assertFalse(mDialog.isAdded());
        assertEquals(R.drawable.ic_reward_joy, popupIcon());
    }

    @Test
    public void cashShowsTheRegionsIconAndAnAdTapWithNoActionCloses() {
        Locale.setDefault(new Locale("en", "IN"));
        showReward(false, new RewardInfo(30, 0.5f, 0), false);
        assertEquals("+0.50", text(R.id.cash_reward));
        TextView cash = view(R.id.cash_reward);
        assertEquals(R.drawable.ic_reward_cash_in, shadowOf(cash.getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        tap(R.id.ad_reward);
        assertFalse(mDialog.isAdded());
        assertEquals(R.drawable.ic_reward_cash_in, popupIcon());
    }

    @Test
    public void emptyResultOffersTheAdUnlessChancesOrNetworkAreGone() {
        showReward(false, new RewardInfo(0, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.unity_reward_none), text(R.id.title));
        assertEquals(View.VISIBLE, view(R.id.reward_none_tip).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.reward_box_lottie).getVisibility());
        assertTrue(text(R.id.ad_reward_button).matches("Get about \\$0\\.[5-9]"));
        assertEquals(mActivity.getString(R.string.plugin_game_gift_bag_open_hint, 10), text(R.id.ad_left));
        assertEquals(1, this.<ViewGroup>view(R.id.ad_container).getChildCount());

        AdChanceManager.applyRemoteConfig(true, 0);
        goOffline();
        showReward(true, new RewardInfo(30, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.treasure_box_lucky_chest), text(R.id.ad_reward_button));
        assertEquals(View.VISIBLE, view(R.id.organic_tip).getVisibility());
        assertEquals(View.GONE, view(R.id.ad_left).getVisibility());
        assertEquals(0, this.<ViewGroup>view(R.id.ad_container).getChildCount());
    }

    @Test
    public void adTapReportsPointsFirstThenJoyAndUsesAChance() {
        for (RewardInfo reward : new RewardInfo[] {new RewardInfo(30, 0f, 7), new RewardInfo(30, 0f, 0), new RewardInfo(30, 2f, 0)}) {
            showReward(true, reward, true);
            tap(R.id.ad_reward);
        }
        assertEquals(Arrays.asList(7, 30, 50), mObtained);
        assertEquals(7, AdChanceManager.getRemainingChances());
    }
}
