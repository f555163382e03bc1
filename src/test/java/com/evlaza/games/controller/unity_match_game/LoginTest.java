package com.evlaza.games.controller.unity_match_game;

import static com.evlaza.games.TestApp.startedWebPage;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.display.StatusBarUtils;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.games.TestApp;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.utils.DeepLinkRouter;
import com.master.idiom.runner.cn.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PRIVACY = "https://games.example/privacy.html";

    private UnityMatchGameActivity mActivity;

    @Before
    public void startApp() throws Exception {
        mActivity = TestApp.start();
    }

    private TextView view(int id) {
        return mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView().findViewById(id);
    }

    /** Taps the link with that text, as a touch on it would. */
    private static void clickLink(TextView view, int text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(view.getContext().getString(text))) {
                span.onClick(view);
            }
        }
    }

    @Test
    public void guestLoginLogsInAndPopsThePage() {
        view(R.id.guest_login).performClick();
        ShadowLooper.idleMainLooper();

        UnityMatchGameViewModel viewModel = new ViewModelProvider(mActivity, App.getInstance().getViewModelFactory())
                .get(UnityMatchGameViewModel.class);
        assertEquals(PreferenceUtils.getString("uid", null), viewModel.uid.getValue());
        assertTrue(App.getInstance().isLoggedIn());
        assertNull(mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void loginPageLinksAndHelpOpenTheWebViewPage() {
        clickLink(view(R.id.user_agreement), R.string.login_privacy_policy_hint_user);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        assertEquals("https://games.example/tos.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        EventBus.getDefault().post(new CloseReportEvent());
        assertTrue(page.isFinishing());

        clickLink(view(R.id.user_agreement), R.string.login_privacy_policy_hint_policy);
        assertEquals(PRIVACY, startedWebPage());
        view(R.id.help).performClick();
        assertEquals("https://games.example/customer_service.html?direct_feedback=true", startedWebPage());
        DeepLinkRouter.handleDeepLink("idiomrunner://unknown");
        assertNull(startedWebPage());
    }

    @Test
    public void backFinishesWhileLoggedOutAndPopsWhileLoggedIn() throws Exception {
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
        DialogFragment dialog = TestApp.show(mActivity, ARouter.getInstance().build("/unity_match_game/login_dialog").navigation());
        Dialog window = dialog.requireDialog();
        assertEquals(StatusBarUtils.dpToPx(320), window.getWindow().getAttributes().width);

        clickLink(dialog.requireView().findViewById(R.id.user_agreement), R.string.login_privacy_policy_hint_policy);
        assertEquals(PRIVACY, startedWebPage());
        assertTrue(shadowOf(window).isCancelableOnTouchOutside());
        window.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
