package com.evlaza.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.games.utils.event.BranchLinkEvent;
import com.evlaza.games.utils.event.InterstitialEvent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.games.utils.event.RemoteConfigActivatedEvent;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.model.base.types.WebEvent;
import com.master.idiom.runner.cn.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventBusIndexTest {
    private final EventBus mBus = EventBus.getDefault();

    private static String startedWebPage() {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("url");
    }

    private void post(Object event) {
        mBus.post(event);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everySubscriberRegistersThroughTheIndex() throws Exception {
        assertTrue(mBus.toString().contains("indexCount=1"));
        for (Class<?> type : new Class<?>[] {SlotFragment.class, UnityMatchGameViewModel.class,
                UnityMatchGameActivity.class, com.evlaza.games.base.BaseActivity.class, WebViewActivity.class}) {
            SubscriberInfo info = new EventBusIndex().getSubscriberInfo(type);
            assertTrue(info.getSubscriberMethods().length > 0);
        }

        UnityMatchGameActivity activity = TestApp.start();
        SlotFragment slot = new SlotFragment();
        activity.start(slot);
        ShadowLooper.idleMainLooper();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertTrue(mBus.isRegistered(activity));
        assertTrue(mBus.isRegistered(viewModel(activity)));
        assertTrue(mBus.isRegistered(slot));
        assertTrue(mBus.isRegistered(page));
    }

    private static UnityMatchGameViewModel viewModel(UnityMatchGameActivity activity) {
        return new ViewModelProvider(activity, App.getInstance().getViewModelFactory()).get(UnityMatchGameViewModel.class);
    }

    @Test
    public void baseActivityToastsLogsOutAndOpensPushLinks() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();
        App.getInstance().guestLogin();

        post(new NoNetworkEvent());
        assertEquals(activity.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        post(new TokenErrorEvent());
        assertFalse(App.getInstance().isLoggedIn());
        App.getInstance().guestLogin();
        post(new AccountBannedEvent());
        assertEquals(activity.getString(R.string.account_banned), ShadowToast.getTextOfLatestToast());
        assertFalse(App.getInstance().isLoggedIn());
        post(new CustomPushContent("idiomrunner://privacy_policy"));
        assertEquals("https://games.example/privacy.html", startedWebPage());
    }

    @Test
    public void gameActivityHandlesLoginLinksAdsAndRemoteConfig() throws Exception {
        mBus.postSticky(new BranchLinkEvent("idiomrunner://privacy_policy"));
        mBus.postSticky(new RemoteConfigActivatedEvent(true, 3));
        UnityMatchGameActivity activity = TestApp.start();
        assertEquals("https://games.example/privacy.html", startedWebPage());
        assertNull(mBus.getStickyEvent(BranchLinkEvent.class));
        assertTrue(AdChanceManager.hasLuckyChest());
        assertEquals(3, AdChanceManager.getRemainingChances());

        activity.handleGuestLogin(() -> { });
        assertEquals(activity.getString(R.string.logged_in), ShadowToast.getTextOfLatestToast());
        activity.getSupportFragmentManager().popBackStackImmediate();
        App.getInstance().logout();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);

        post(new InterstitialEvent("level_end"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void viewModelFollowsThePlayer() throws Exception {
        UnityMatchGameViewModel model = viewModel(TestApp.start());
        post(new RefreshJoyEvent(120));
        post(new CashAutoRefreshEvent(2.5f));
        post(new SelfInfoUpdateEvent("ann"));
        post(new LoginSuccessEvent("u1"));
        assertEquals(120, (int) model.joy.getValue());
        assertEquals(2.5f, model.cash.getValue(), 0f);
        assertEquals("ann", model.username.getValue());
        assertEquals("u1", model.uid.getValue());

        post(new WebEvent("joy", "80"));
        post(new WebEvent("level", "3"));
        assertEquals(80, (int) model.joy.getValue());
        assertEquals(2.5f, model.cash.getValue(), 0f);
        post(new LogoutEvent());
        assertNull(model.uid.getValue());
        assertNull(model.joy.getValue());
        assertNull(model.cash.getValue());
        assertNull(model.username.getValue());

        post(new PushTokenEvent("t1"));
        mBus.postSticky(new BranchDataEvent("d1"));
        assertEquals("t1", PreferenceUtils.getString("push_token", null));
        assertEquals("d1", PreferenceUtils.getString("branch_data", null));
    }

    @Test
    public void slotContentShowsOnlyWhileLoggedIn() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();
        SlotFragment slot = new SlotFragment();
        activity.start(slot);
        ShadowLooper.idleMainLooper();
        View content = slot.requireView().findViewById(R.id.content);
        assertEquals(View.GONE, content.getVisibility());
        post(new LoginSuccessEvent("u1"));
        assertEquals(View.VISIBLE, content.getVisibility());
        post(new LogoutEvent());
        assertEquals(View.GONE, content.getVisibility());
    }
}
