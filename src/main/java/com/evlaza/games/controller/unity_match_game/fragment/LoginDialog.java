/*
 * Shows a fixed-width login dialog whose agreement text carries two tappable phrases: one routes
 * through ARouter to an in-app web view page, the other is passed to DeepLinkRouter as a deep
 * link. bindViews builds these links each time the view is bound, and the two sign-in buttons get
 * click listeners with empty bodies. Impressions are reported under the name login_dialog.
 * Touching outside the dialog or pressing back cancels it.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.master.idiom.runner.cn.R;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.databinding.DialogLoginBinding;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.common.utils.display.StatusBarUtils;
import com.evlaza.games.widget.analytics.DialogEventTracker;

@Route(path = "/unity_match_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {

    /**
     * LinkBuilder finds each Link by its text, so both string resources must occur inside the text
     * already set on userAgreement; a phrase that is not present gets no span.
     */
    private void setUserAgreement() {
        Link userAgreementLink = new Link(getString(R.string.login_privacy_policy_hint_user));
        userAgreementLink.setTextColor(Color.parseColor("#36f8ff"));
        userAgreementLink.setUnderlined(false);
        userAgreementLink.setBold(true);
        // greenChannel makes ARouter skip its interceptors for this one navigation; the target
        // page receives the address through the "url" extra.
        userAgreementLink.setOnClickListener(text -> ARouter.getInstance().build("/web_view/activity")
                .greenChannel()
                .withString("url", "https://games.example/tos.html")
                .navigation());

        Link privacyPolicyLink = new Link(getString(R.string.login_privacy_policy_hint_policy));
        privacyPolicyLink.setTextColor(Color.parseColor("#36f8ff"));
        privacyPolicyLink.setUnderlined(false);
        privacyPolicyLink.setBold(true);
        privacyPolicyLink.setOnClickListener(text -> DeepLinkRouter.handleDeepLink("idiomrunner://privacy_policy"));

        LinkBuilder linkBuilder = LinkBuilder.on(mDataBinding.userAgreement);
        linkBuilder.addLink(userAgreementLink);
        linkBuilder.addLink(privacyPolicyLink);
        // Nothing is styled or clickable until build applies the collected links to the text view.
        linkBuilder.build();
    }

    @Override
    protected void bindViews(View view) {
        setUserAgreement();
        listenOnClick(mDataBinding.dialogFacebookLogin, v -> {
        });
        listenOnClick(mDataBinding.dialogGoogleLogin, v -> {
        });
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected void firebaseStatisticImpression() {
        DialogEventTracker.track("custom_dialog_impressions", "login_dialog");
    }

    @Override
    protected int getWidth() {
        // 320 dp is converted to pixels for the device density, so the dialog keeps the same
        // physical width on every screen while its height follows the content.
        return StatusBarUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_login;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }
}
