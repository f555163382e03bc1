/*
 * Robolectric checks of the screens the game activity shows: the login page and the login, lucky
 * bag, rule, rate and reward dialogs. Rx computation timers run on a TestScheduler, so countdowns
 * move only when pass advances it; dialogs open through their ARouter routes and are checked by
 * their impression log and cancelable flag; view, tap and text reach into the last dialog shown,
 * or else the page on top.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import static com.evlaza.games.TestApp.startedWebPage;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.display.StatusBarUtils;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.games.TestApp;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.utils.DeepLinkRouter;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Replaces the computation scheduler in startApp; Rx time moves only when pass advances it.
     */
    private final TestScheduler mClock = new TestScheduler();
    /**
     * Every value a reward dialog hands to its ad obtain action, in order.
     */
    private final List<Integer> mObtained = new ArrayList<>();
    private UnityMatchGameActivity mActivity;
    /**
     * The dialog under test; it is never cleared, so once it is set, view looks only inside the
     * latest dialog.
     */
    private DialogFragment mDialog;
    /**
     * How many times the lucky bag open action ran.
     */
    private int mOpened;

    @Before
    public void startApp() throws Exception {
        // Installed before launch, so computation-scheduler work begun during startup also runs on
        // mClock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mClock);
        mActivity = TestApp.start();
    }

    @After
    public void resetRx() {
        // Restores the default schedulers so the next test starts without mClock.
        RxJavaPlugins.reset();
    }

    /** Shows the route's dialog, checks that it logged its impression and that back leaves it up. */
    private void show(Object dialog, String source, boolean cancelable) {
        // Set before showing, so mOpened counts every open from the first tap.
        if (dialog instanceof LuckyBagDialog) {
            ((LuckyBagDialog) dialog).setOpenAction(() -> mOpened++);
        }
        mDialog = (DialogFragment) dialog;
        mDialog.show(mActivity.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        // DialogEventTracker logs the event and the source, so an impression shows up as
        // custom_dialog_impressions followed by the source.
        assertTrue(ShadowLog.getLogsForTag("DialogEventTracker").stream()
                .anyMatch(log -> log.msg.equals("custom_dialog_impressions " + source)));
        assertEquals(cancelable, shadowOf(mDialog.requireDialog()).isCancelable());
    }

    private void showReward(boolean showAdButton, RewardInfo reward, boolean withAction) {
        // ARouter returns the dialog instance for this route, built with its extras; the source
        // sort is what the impression check expects.
        SortRewardDialog dialog = (SortRewardDialog) ARouter.getInstance().build("/sort_reward/dialog")
                .withBoolean("show_ad_button", showAdButton).withString("source", "sort")
                .withSerializable("reward_info", reward).navigation();
        if (withAction) {
            dialog.setAdObtainAction(mObtained::add);
        }
        show(dialog, "sort", false);
    }

    /** A view of the dialog, or of the page on top while no dialog shows. */
    private <T extends View> T view(int id) {
        return (mDialog != null ? mDialog : mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .requireView().findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private void tap(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pass(long seconds) {
        // Advancing the TestScheduler fires due timer ticks; idling then runs the UI updates they
        // post to the main thread.
        mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private void goOffline() {
        // Clears the active network, so code that asks ConnectivityManager finds none.
        shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private int popupIcon() {
        ImageView icon = shadowOf(mActivity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.icon);
        // The resource id the popup icon's drawable was created from, as set by
        // RewardPopupLauncher.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Taps the link with that text, as a touch on it would. */
    private static void clickLink(TextView view, int text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // Compares the text the span covers with the string resource and calls onClick
            // directly, since no layout or touch runs here.
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(view.getContext().getString(text))) {
                span.onClick(view);
            }
        }
    }

    @Test
    public void guestLoginLogsInAndPopsThePage() {
        // Tapping guest login must log in, show a toast and pop the login page, leaving the
        // content container empty.
        view(R.id.guest_login).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(App.getInstance().isLoggedIn());
        assertEquals(mActivity.getString(R.string.logged_in), ShadowToast.getTextOfLatestToast());
        assertNull(mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void loginPageLinksAndHelpOpenTheWebViewPage() {
        clickLink(view(R.id.user_agreement), R.string.login_privacy_policy_hint_user);
        // Starts the page from the intent the link fired, so its loaded url and its close event
        // can be checked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        assertEquals("https://games.example/tos.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // CloseReportEvent must finish the open web view page.
        EventBus.getDefault().post(new CloseReportEvent());
        assertTrue(page.isFinishing());

        clickLink(view(R.id.user_agreement), R.string.login_privacy_policy_hint_policy);
        assertEquals("https://games.example/privacy.html", startedWebPage());
        view(R.id.help).performClick();
        // Help opens the customer service page with direct_feedback=true as its query.
        assertEquals("https://games.example/customer_service.html?direct_feedback=true", startedWebPage());
        // Every started intent was consumed above, so an unknown host must leave nothing to read.
        DeepLinkRouter.handleDeepLink("idiomrunner://unknown");
        assertNull(startedWebPage());
    }

    @Test
    public void backFinishesWhileLoggedOutAndPopsWhileLoggedIn() throws Exception {
        // Logged out, back finishes the activity; logged in, it pops the login page and the
        // activity stays.
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());

        mActivity = TestApp.start();
        App.getInstance().guestLogin();
        mActivity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void loginDialogIs320dpWideAndItsLinksWork() {
        show(ARouter.getInstance().build("/unity_match_game/login_dialog").navigation(), "login_dialog", true);
        // dpToPx(320) is the expected window width in pixels at the current density.
        assertEquals(StatusBarUtils.dpToPx(320), mDialog.requireDialog().getWindow().getAttributes().width);
        clickLink(view(R.id.user_agreement), R.string.login_privacy_policy_hint_policy);
        assertEquals("https://games.example/privacy.html", startedWebPage());
        assertTrue(shadowOf(mDialog.requireDialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void luckyBagOpenPlaysAnAdThenRunsTheActionAndCloses() {
        show(ARouter.getInstance().build("/main/lucky_bag_dialog").navigation(), "lucky_bag", false);
        // The tap shows an ad dialog; the open action waits until that dialog is dismissed, and
        // then the lucky bag closes.
        tap(R.id.open);
        assertEquals(0, mOpened);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, mOpened);
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void luckyBagWithNoNetworkReportsTheErrorAndStays() {
        goOffline();
        show(ARouter.getInstance().build("/main/lucky_bag_dialog").navigation(), "lucky_bag", false);
        tap(R.id.open);
        // With no network the ad error toast shows, nothing opens, and only close dismisses the
        // bag.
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
                "lucky_bag_rule_dialog", true);
        // Progress 7 of a max of 10 leaves 3 to go in the title, while the rule text shows the
        // max, 10.
        assertEquals(mActivity.getString(R.string.lucky_bag_reward_title, "3"), text(R.id.title));
        assertEquals(mActivity.getString(R.string.lucky_bag_rule, "10"), text(R.id.content));
    }

    @Test
    public void rateUsShowsCloseAfterThreeSecondsAndTheStarsOpenTheStore() {
        show(ARouter.getInstance().build("/dialog/rate_us").navigation(), "rate_us_dialog", false);
        assertNotNull(((RateUsDialog) mDialog).mBus);
        assertNotEquals(View.VISIBLE, view(R.id.close).getVisibility());
        // Close appears after 3 s; by then all five stars have filled, since RateView needs about
        // 750 ms.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view(R.id.close).getVisibility());
        assertTrue(this.<ViewGroup>view(R.id.rate_view).getChildAt(4).isSelected());

        tap(R.id.rate_view);
        // A tap on the stars marks the dialog as shown, opens the app's store page and dismisses
        // the dialog.
        assertTrue(PreferenceUtils.getBoolean("has_show_rate_dialog", false));
        assertEquals("market://details?id=com.master.idiom.runner.cn", shadowOf(mActivity).getNextStartedActivity().getDataString());
        assertFalse(mDialog.isAdded());
    }

    @Test
    public void joyResultCountsDownThenClosesWithMinusOneAndShowsThePopup() {
        showReward(false, new RewardInfo(30, 0f, 0), true);
        assertEquals("+30", text(R.id.joy_reward));
        assertEquals(View.GONE, view(R.id.cash_reward).getVisibility());
        assertEquals(mActivity.getString(R.string.unity_reward_title), text(R.id.title));
        assertEquals(mActivity.getString(R.string.task_get), text(R.id.ad_reward_button));

        // After pass(0) the close button reads 3, and a tap at that point leaves the dialog open.
        pass(0);
        assertEquals("3", text(R.id.close));
        tap(R.id.close);
        pass(2);
        assertEquals("1", text(R.id.close));
        // After 3 s in all the countdown is over, so close now works and reports -1 as the
        // obtained value.
        pass(1);
        tap(R.id.close);
        assertEquals(Arrays.asList(-1), mObtained);
        assertFalse(mDialog.isAdded());
        // Reward type 1 uses the joy icon in the collect popup.
        assertEquals(R.drawable.ic_reward_joy, popupIcon());
    }

    @Test
    public void cashShowsTheRegionsIconAndAnAdTapWithNoActionCloses() {
        // The default locale is set to en-IN before the dialog shows, and the cash icon expected
        // is the IN one.
        Locale.setDefault(new Locale("en", "IN"));
        showReward(false, new RewardInfo(30, 0.5f, 0), false);
        // formatCash keeps two decimals, so 0.5f reads +0.50.
        assertEquals("+0.50", text(R.id.cash_reward));
        assertEquals(R.drawable.ic_reward_cash_in,
                shadowOf(this.<TextView>view(R.id.cash_reward).getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        // With no obtain action set, an ad tap only closes the dialog and shows the cash popup.
        tap(R.id.ad_reward);
        assertFalse(mDialog.isAdded());
        assertEquals(R.drawable.ic_reward_cash_in, popupIcon());
    }

    @Test
    public void emptyResultOffersTheAdUnlessChancesOrNetworkAreGone() {
        showReward(false, new RewardInfo(0, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.unity_reward_none), text(R.id.title));
        assertEquals(View.VISIBLE, view(R.id.reward_none_tip).getVisibility());
        // The offered amount varies, so only its range is checked; ad_left shows the default 10
        // chances.
        assertTrue(text(R.id.ad_reward_button).matches("Get about \\$0\\.[5-9]"));
        assertEquals(mActivity.getString(R.string.plugin_game_gift_bag_open_hint, 10), text(R.id.ad_left));
        // While online, one native ad view lands in the container.
        assertEquals(1, this.<ViewGroup>view(R.id.ad_container).getChildCount());

        // Zero chances with the lucky chest on and no network: the button offers the lucky chest,
        // the chance count hides, and no ad is added.
        AdChanceManager.applyRemoteConfig(true, 0);
        goOffline();
        // This opens a second reward dialog; mDialog now points at it, so the checks below read
        // its views.
        showReward(true, new RewardInfo(30, 0f, 0), true);
        assertEquals(mActivity.getString(R.string.treasure_box_lucky_chest), text(R.id.ad_reward_button));
        assertEquals(View.GONE, view(R.id.ad_left).getVisibility());
        assertEquals(0, this.<ViewGroup>view(R.id.ad_container).getChildCount());
    }

    @Test
    public void adTapReportsPointsFirstThenJoyAndUsesAChance() {
        // Each reward gets its own dialog and one ad tap: the one with points reports 7, the
        // joy-only one reports 30, and the one with cash reports 50.
        for (RewardInfo reward : new RewardInfo[] {new RewardInfo(30, 0f, 7), new RewardInfo(30, 0f, 0), new RewardInfo(30, 2f, 0)}) {
            showReward(true, reward, true);
            tap(R.id.ad_reward);
        }
        assertEquals(Arrays.asList(7, 30, 50), mObtained);
        // Three taps use three of the default 10 chances, leaving 7.
        assertEquals(7, AdChanceManager.getRemainingChances());
    }
}
