/*
 * Full-screen login page that runs inside UnityMatchGameActivity and passes the
 * UnityMatchGameViewModel to its layout. It plays a gift-box Lottie animation and adds the same
 * two agreement links as the login dialog. The help button opens a customer-service deep link, and
 * the guest button hands off to the activity's guest-login flow. A back press pops the page when
 * the app reports a logged-in user and otherwise finishes the whole activity, so back never
 * reveals the screen underneath while nobody is logged in.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.master.idiom.runner.cn.R;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseViewModelFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.FragmentLoginBinding;
import com.evlaza.games.utils.DeepLinkRouter;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/unity_match_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<UnityMatchGameViewModel, FragmentLoginBinding> {
    /**
     * Injected bus that the base class obtains through getBus.
     */
    @Inject
    EventBus mBus;

    private void adaptViewByRegion() {
        // Loads the gift-box animation from the assets folder by relative path; there is no
        // branching here.
        mDataBinding.giftLottie.setAnimation("lottie/gift_box.json");
    }

    private void setUserAgreement() {
        // Same two links as LoginDialog; each phrase must appear in the userAgreement text, or
        // LinkBuilder attaches nothing for it.
        Link userAgreementLink = new Link(getString(R.string.login_privacy_policy_hint_user));
        userAgreementLink.setTextColor(Color.parseColor("#36f8ff"));
        userAgreementLink.setUnderlined(false);
        userAgreementLink.setBold(true);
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
        linkBuilder.build();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Runs after super.bindViewModel so that mViewModel reaches the layout's viewmodel
        // variable only once the base class has finished its own binding.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        adaptViewByRegion();
        setUserAgreement();
        // The direct_feedback query flag travels with the deep link to whatever handles
        // customer_service.
        listenOnClick(mDataBinding.help, v -> DeepLinkRouter.handleDeepLink("idiomrunner://customer_service?direct_feedback=true"));
        listenOnClick(mDataBinding.guestLogin, v -> guestLogin());
        listenOnClick(mDataBinding.facebookLogin, v -> {
        });
        listenOnClick(mDataBinding.googleLogin, v -> {
        });
    }

    /**
     * Acts only when hosted by UnityMatchGameActivity; in any other host the tap does nothing. The
     * activity receives this::pop as its callback, so this page removes itself when the activity
     * invokes it.
     */
    private void guestLogin() {
        if (mActivity instanceof UnityMatchGameActivity) {
            ((UnityMatchGameActivity) mActivity).handleGuestLogin(this::pop);
        }
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The arguments follow FragmentAnimator's order of enter, exit, pop-enter and pop-exit, so
        // the page fades both when pushed and when popped.
        return new FragmentAnimator(com.evlaza.model.R.anim.fade_in,
                com.evlaza.model.R.anim.fade_out,
                com.evlaza.model.R.anim.fade_in,
                com.evlaza.model.R.anim.fade_out);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press in both branches, so the default fragment back
        // handling never runs.
        if (App.getInstance().isLoggedIn()) {
            pop();
        } else {
            mActivity.finish();
        }
        return true;
    }
}
