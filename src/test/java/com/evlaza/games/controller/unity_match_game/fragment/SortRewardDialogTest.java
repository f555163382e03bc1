package com.evlaza.games.controller.unity_match_game.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.TestApp;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.model.ad.types.RewardInfo;
import com.master.idiom.runner.cn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SortRewardDialogTest {
    private final TestScheduler mClock = new TestScheduler();
    private final List<Integer> mObtained = new ArrayList<>();
    private UnityMatchGameActivity mActivity;
    private View mRoot;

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

    private void show(boolean showAdButton, RewardInfo reward, boolean withAction) {
        SortRewardDialog dialog = (SortRewardDialog) ARouter.getInstance().build("/sort_reward/dialog")
                .withBoolean("show_ad_button", showAdButton).withString("source", "sort_result")
                .withSerializable("reward_info", reward).navigation();
        if (withAction) {
            dialog.setAdObtainAction(mObtained::add);
        }
        mRoot = TestApp.show(mActivity, dialog).requireView();
    }

    private <T extends View> T view(int id) {
        return mRoot.findViewById(id);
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

    private int popupIcon() {
        ImageView icon = shadowOf(mActivity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void joyResultCountsDownThenClosesWithMinusOneAndShowsThePopup() {
        show(false, new RewardInfo(30, 0f, 0), true);
        assertEquals("+30", text(R.id.joy_reward));
        assertEquals(View.GONE, view(R.id.cash_reward).getVisibility());
        assertEquals(mActivity.getString(R.string.unity_reward_title), text(R.id.title));
        assertEquals(mActivity.getString(R.string.task_get), text(R.id.ad_reward_button));
        assertEquals(View.GONE, view(R.id.ad_left).getVisibility());

        pass(0);
        assertEquals("3", text(R.id.close));
        tap(R.id.close);
        assertTrue(mObtained.isEmpty());
        pass(2);
        assertEquals("1", text(R.id.close));
        pass(1);
        tap(R.id.close);
        assertEquals(Arrays.asList(-1), mObtained);
        assertFalse(mRoot.isAttachedToWindow());
        assertEquals(R.drawable.ic_reward_joy, popupIcon());
    }

    @Test
    public void cashShowsTheRegionsIconAndAnAdTapWithNoActionCloses() {
        Locale.setDefault(new Locale("en", "IN"));
        show(false, new RewardInfo(30, 0.5f, 0), false);
        assertEquals("+0.50", text(R.id.cash_reward));
        TextView cash = view(R.id.cash_reward);
        assertEquals(R.drawable.ic_reward_cash_in, shadowOf(cash.getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        tap(R.id.ad_reward);
        assertFalse(mRoot.isAttachedToWindow());
        assertEquals(R.drawable.ic_reward_cash_in, popupIcon());
    }

    @Test
    public void emptyResultOffersTheAdWithTheChancesLeft() {
        show(false, new RewardInfo(0, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.unity_reward_none), text(R.id.title));
        assertEquals(View.VISIBLE, view(R.id.reward_none_tip).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.reward_box_lottie).getVisibility());
        assertTrue(text(R.id.ad_reward_button).matches("Get about \\$0\\.[5-9]"));
        assertEquals(mActivity.getString(R.string.plugin_game_gift_bag_open_hint, 10), text(R.id.ad_left));
        assertEquals(1, this.<ViewGroup>view(R.id.ad_container).getChildCount());
    }

    @Test
    public void adTapReportsPointsFirstThenJoyAndUsesAChance() {
        for (RewardInfo reward : new RewardInfo[] {new RewardInfo(30, 0f, 7), new RewardInfo(30, 0f, 0), new RewardInfo(30, 2f, 0)}) {
            show(true, reward, true);
            tap(R.id.ad_reward);
        }
        assertEquals(Arrays.asList(7, 30, 50), mObtained);
        assertEquals(7, AdChanceManager.getRemainingChances());
    }

    @Test
    public void luckyChestNoChancesAndNoNetworkChangeTheAdOffer() {
        AdChanceManager.applyRemoteConfig(true, 0);
        shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        show(true, new RewardInfo(30, 0f, 0), true);

        assertEquals(mActivity.getString(R.string.treasure_box_lucky_chest), text(R.id.ad_reward_button));
        assertEquals(View.VISIBLE, view(R.id.organic_tip).getVisibility());
        assertEquals(View.GONE, view(R.id.ad_left).getVisibility());
        assertEquals(0, this.<ViewGroup>view(R.id.ad_container).getChildCount());
    }
}
