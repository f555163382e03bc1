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
    private UnityMatchGameActivity mActivity;
    private final List<Integer> mObtained = new ArrayList<>();

    private final TestScheduler mClock = new TestScheduler();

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

    private void pass(long seconds) {
        mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private View mRoot;

    private <T extends View> T v(int id) {
        return mRoot.findViewById(id);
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

    private static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void joyResultCountsDownThenClosesWithMinusOneAndShowsThePopup() {
        show(false, new RewardInfo(30, 0f, 0), true);
        assertEquals("+30", text(v(R.id.joy_reward)));
        assertEquals(View.GONE, v(R.id.cash_reward).getVisibility());
        assertEquals(mActivity.getString(R.string.unity_reward_title), text(v(R.id.title)));
        assertEquals(View.GONE, v(R.id.ad_left).getVisibility());
        assertEquals(mActivity.getString(R.string.task_get), text(v(R.id.ad_reward_button)));

        pass(0);
        assertEquals("3", text(v(R.id.close)));
        v(R.id.close).performClick();
        assertTrue(mObtained.isEmpty());
        pass(2);
        assertEquals("1", text(v(R.id.close)));
        pass(1);
        assertEquals("", text(v(R.id.close)));

        v(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(-1, (int) mObtained.get(0));
        assertFalse(mRoot.isAttachedToWindow());
        View popup = shadowOf(mActivity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(R.drawable.ic_reward_joy, shownIcon(popup.findViewById(R.id.icon)));
    }

    @Test
    public void cashShowsTheRegionsIconAndBecomesTheMainType() {
        Locale.setDefault(new Locale("en", "IN"));
        show(false, new RewardInfo(30, 0.5f, 0), false);
        assertEquals("+0.50", text(v(R.id.cash_reward)));
        assertEquals(R.drawable.ic_reward_cash_in,
                shadowOf(((TextView) v(R.id.cash_reward)).getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        v(R.id.ad_reward).performClick();
        ShadowLooper.idleMainLooper();
        View popup = shadowOf(mActivity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(R.drawable.ic_reward_cash_in, shownIcon(popup.findViewById(R.id.icon)));
    }

    @Test
    public void emptyResultOffersTheAdWithTheChancesLeft() {
        show(false, new RewardInfo(0, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.unity_reward_none), text(v(R.id.title)));
        assertEquals(View.VISIBLE, v(R.id.reward_none_tip).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.reward_box_lottie).getVisibility());
        assertTrue(text(v(R.id.ad_reward_button)).matches("Get about \\$0\\.[5-9]"));
        assertEquals(mActivity.getString(R.string.plugin_game_gift_bag_open_hint, 10), text(v(R.id.ad_left)));
        assertEquals(1, ((ViewGroup) v(R.id.ad_container)).getChildCount());

        v(R.id.ad_reward).performClick();
        assertEquals(50, (int) mObtained.get(0));
        assertEquals(9, AdChanceManager.getRemainingChances());
    }

    @Test
    public void adTapReportsPointsFirstThenJoy() {
        show(true, new RewardInfo(30, 0f, 7), true);
        v(R.id.ad_reward).performClick();
        show(true, new RewardInfo(30, 0f, 0), true);
        v(R.id.ad_reward).performClick();
        show(true, new RewardInfo(30, 2f, 0), true);
        v(R.id.ad_reward).performClick();
        assertEquals(Arrays.asList(7, 30, 50), mObtained);
        assertEquals(7, AdChanceManager.getRemainingChances());
    }

    @Test
    public void luckyChestNoChancesAndNoNetworkChangeTheAdOffer() {
        AdChanceManager.applyRemoteConfig(true, 0);
        ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        show(true, new RewardInfo(30, 0f, 0), true);

        assertEquals(mActivity.getString(R.string.treasure_box_lucky_chest), text(v(R.id.ad_reward_button)));
        assertEquals(View.VISIBLE, v(R.id.organic_tip).getVisibility());
        assertEquals(View.GONE, v(R.id.ad_left).getVisibility());
        assertEquals(0, ((ViewGroup) v(R.id.ad_container)).getChildCount());
    }
}
