package com.evlaza.games.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.utils.DeepLinkRouter;
import com.master.idiom.runner.cn.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private UnityMatchGameActivity mActivity;

    @Before
    public void startApp() throws Exception {
        mActivity = TestApp.start();
    }

    private LoginFragment loginPage() {
        return (LoginFragment) mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the link with that text, as a touch on it would. */
    private static void clickLink(TextView view, int text) {
        Spanned spanned = (Spanned) view.getText();
        String wanted = view.getContext().getString(text);
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(wanted)) {
                span.onClick(view);
                return;
            }
        }
        fail("no link " + wanted);
    }

    /** The url of the web view page that was started last, or null when none was. */
    private static String startedWebPage() {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void guestLoginLogsInAndPopsThePage() {
        loginPage().requireView().findViewById(R.id.guest_login).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(App.getInstance().isLoggedIn());
        UnityMatchGameViewModel viewModel = new ViewModelProvider(mActivity, App.getInstance().getViewModelFactory())
                .get(UnityMatchGameViewModel.class);
        assertEquals(PreferenceUtils.getString("uid", null), viewModel.uid.getValue());
        assertNull(loginPage());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void loginPageLinksAndHelpOpenTheirPages() {
        TextView agreement = loginPage().requireView().findViewById(R.id.user_agreement);

        clickLink(agreement, R.string.login_privacy_policy_hint_user);
        assertEquals("https://games.example/tos.html", startedWebPage());
        clickLink(agreement, R.string.login_privacy_policy_hint_policy);
        assertEquals("https://games.example/privacy.html", startedWebPage());
        loginPage().requireView().findViewById(R.id.help).performClick();
        assertEquals("https://games.example/customer_service.html?direct_feedback=true", startedWebPage());
        DeepLinkRouter.handleDeepLink("idiomrunner://unknown");
        DeepLinkRouter.handleDeepLink("https://privacy_policy");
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
        assertNull(loginPage());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void loginDialogIs320dpWideAndItsLinksWork() {
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/unity_match_game/login_dialog").navigation();
        dialog.show(mActivity.getSupportFragmentManager(), "login");
        ShadowLooper.idleMainLooper();

        assertEquals(StatusBarUtils.dpToPx(320), dialog.requireDialog().getWindow().getAttributes().width);
        TextView agreement = dialog.requireView().findViewById(R.id.user_agreement);
        clickLink(agreement, R.string.login_privacy_policy_hint_user);
        assertEquals("https://games.example/tos.html", startedWebPage());
        clickLink(agreement, R.string.login_privacy_policy_hint_policy);
        assertEquals("https://games.example/privacy.html", startedWebPage());
        ShadowDialog shadow = shadowOf(dialog.requireDialog());
        assertTrue(shadow.isCancelableOnTouchOutside());
        dialog.requireDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void webViewPageLoadsTheLinkedUrlAndClosesOnReport() {
        clickLink(loginPage().requireView().findViewById(R.id.user_agreement), R.string.login_privacy_policy_hint_user);
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("https://games.example/tos.html", shadowOf(webView).getLastLoadedUrl());
        EventBus.getDefault().post(new CloseReportEvent());
        assertTrue(page.isFinishing());
    }
}
