/*
 * Robolectric checks of app-wide wiring on the default EventBus: which objects register, how the
 * slot page and view model react to login, profile and web events, how the activities handle
 * network, account, push, sticky link and config events, and that every layout the data binding
 * mapper lists inflates to its matching binding class.
 */
package com.evlaza.games.controller.unity_match_game;

import static com.evlaza.games.TestApp.startedWebPage;
import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.common.utils.net.*;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.*;
import com.evlaza.games.DataBinderMapperImpl;
import com.evlaza.games.TestApp;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.slot.fragment.SlotFragment;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.event.*;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.model.base.types.WebEvent;
import com.master.idiom.runner.cn.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Created with the test instance, after TestApp's reset; the launcher test asserts that the
     * activity uses this same bus.
     */
    private final EventBus mBus = EventBus.getDefault();

    private void post(Object event) {
        mBus.post(event);
        // Idling runs main-thread deliveries, and the UI work they post, before the asserts that
        // follow.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everySubscriberRegistersThroughTheIndexAndTheSlotPageFollowsLogin() throws Exception {
        // EventBus.toString reports indexCount, so this checks that one subscriber index was added
        // when the bus was built.
        assertTrue(mBus.toString().contains("indexCount=1"));
        UnityMatchGameActivity activity = TestApp.start();
        SlotFragment slot = new SlotFragment();
        activity.start(slot);
        ShadowLooper.idleMainLooper();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        UnityMatchGameViewModel model = new ViewModelProvider(activity, App.getInstance().getViewModelFactory())
                .get(UnityMatchGameViewModel.class);
        for (Object subscriber : new Object[] {activity, slot, page, model}) {
            assertTrue(mBus.isRegistered(subscriber));
        }

        View content = slot.requireView().findViewById(R.id.content);
        // Hidden while logged out; login shows it and stores the uid, and logout hides it and
        // clears the uid.
        assertEquals(View.GONE, content.getVisibility());
        post(new LoginSuccessEvent("u1"));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("u1", model.uid.getValue());
        post(new LogoutEvent());
        assertEquals(View.GONE, content.getVisibility());
        assertNull(model.uid.getValue());

        post(new RefreshJoyEvent(120));
        post(new CashAutoRefreshEvent(2.5f));
        post(new SelfInfoUpdateEvent("ann"));
        // The level event must leave joy alone, so joy still reads 120 below; a joy web event then
        // replaces it with 80.
        post(new WebEvent("level", "3"));
        assertEquals(120, (int) model.joy.getValue());
        assertEquals(2.5f, model.cash.getValue(), 0f);
        assertEquals("ann", model.username.getValue());
        post(new WebEvent("joy", "80"));
        assertEquals(80, (int) model.joy.getValue());
        post(new PushTokenEvent("t1"));
        // postSticky also delivers to current subscribers, and the assert follows with no idle, so
        // this handler must run at once on this thread.
        mBus.postSticky(new BranchDataEvent("d1"));
        assertEquals("t1", PreferenceUtils.getString("push_token", null));
        assertEquals("d1", PreferenceUtils.getString("branch_data", null));
    }

    @Test
    public void baseActivityToastsLogsOutAndOpensPushLinks() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();
        // Each event is checked through what it visibly does: a toast, the login state, or the url
        // of the started web page.
        post(new NoNetworkEvent());
        assertEquals(activity.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        App.getInstance().guestLogin();
        post(new TokenErrorEvent());
        assertFalse(App.getInstance().isLoggedIn());

        App.getInstance().guestLogin();
        post(new AccountBannedEvent());
        assertEquals(activity.getString(R.string.account_banned), ShadowToast.getTextOfLatestToast());
        assertFalse(App.getInstance().isLoggedIn());
        // A push whose link host is known starts the web view page for that host.
        post(new CustomPushContent("idiomrunner://privacy_policy"));
        assertEquals("https://games.example/privacy.html", startedWebPage());
    }

    @Test
    public void gameActivityHandlesStickyLinksAndConfigLogoutAndAds() throws Exception {
        // Both are posted sticky before launch, so the activity receives them as it registers.
        mBus.postSticky(new BranchLinkEvent("idiomrunner://privacy_policy"));
        mBus.postSticky(new RemoteConfigActivatedEvent(true, 3));
        UnityMatchGameActivity activity = TestApp.start();
        assertEquals("https://games.example/privacy.html", startedWebPage());
        // The link event is removed once handled, so it will not open the page again.
        assertNull(mBus.getStickyEvent(BranchLinkEvent.class));
        assertTrue(AdChanceManager.hasLuckyChest());
        assertEquals(3, AdChanceManager.getRemainingChances());

        // With the login page popped, logout must put it back on top.
        activity.getSupportFragmentManager().popBackStackImmediate();
        App.getInstance().logout();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);
        post(new InterstitialEvent("level_end"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launcherStartsTheGameWithTheLoginPageOnTop() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);
        assertSame(mBus, activity.mBus);
        assertNotNull(activity.mGson);
        assertNotNull(activity.mAdRewardRepository);
    }

    @Test
    public void everyListedLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A layout counts as listed when the mapper maps its tag to the same id; for example,
            // ui_slot_item must inflate to a class whose lowercased name is uislotitembindingimpl.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == layout.getInt(null)) {
                count++;
                Object binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                String name = layout.getName().replace("_", "") + "bindingimpl";
                assertEquals(name, binding.getClass().getSimpleName().toLowerCase());
            }
        }
        // Adding or removing a mapped layout changes this count.
        assertEquals(23, count);

        View view = inflater.inflate(R.layout.dialog_rate_us, null);
        // A tag naming another layout must make the mapper throw rather than build the wrong
        // binding.
        view.setTag("layout/dialog_login_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.dialog_rate_us));
    }
}
