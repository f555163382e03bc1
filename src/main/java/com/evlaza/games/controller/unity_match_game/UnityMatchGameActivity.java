/*
 * Hosts the game and links it to login and ads. A guest login stores a uid and announces it,
 * reward videos go to the ad repository, and interstitial and remote config events go to the ad
 * helpers. The login page is pushed on a fresh launch when nobody is logged in, and again on every
 * logout. Fields come from the application's injector rather than from ARouter.
 */
package com.evlaza.games.controller.unity_match_game;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.functions.ErrorAction;
import com.evlaza.common.utils.functions.ParamAction;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.utils.event.BranchLinkEvent;
import com.evlaza.games.utils.event.InterstitialEvent;
import com.evlaza.games.utils.event.RemoteConfigActivatedEvent;
import com.evlaza.games.widget.ad.AdChanceManager;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.topon.AdNetwork;
import com.google.gson.Gson;
import com.master.idiom.runner.cn.R;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/** The game; the login page covers it while nobody is logged in. EventBusIndex lists its handlers. */
public class UnityMatchGameActivity extends BaseActivity {
    @Inject
    AdRewardRepository mAdRewardRepository;
    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which registers this activity on the bus. A sticky event
        // delivered during registration reaches onBranchLinkEvent, which needs mBus.
        App.getInstance().injectMembers(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unity_match_game);
        // A restored activity gets its fragment stack back, so the login page is started only on a
        // fresh launch.
        if (savedInstanceState == null && !App.getInstance().isLoggedIn()) {
            showLoginPage();
        }
    }

    private void showLoginPage() {
        start((SupportFragment) ARouter.getInstance().build("/unity_match_game/login_fragment").navigation());
    }

    public void handleGuestLogin(ErrorAction callback) {
        String uid = App.getInstance().guestLogin();
        // guestLogin has already stored the uid, so handlers of this event see isLoggedIn() as
        // true.
        mBus.post(new LoginSuccessEvent(uid));
        callback.call();
    }

    public void showRewardVideoAd(String placement, String scene, ParamAction<RewardInfo> callback) {
        mAdRewardRepository.showRewardVideo(this, placement, scene, callback);
    }

    public void onLogoutEvent(LogoutEvent event) {
        showLoginPage();
    }

    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        Toast.makeText(this, R.string.logged_in, Toast.LENGTH_SHORT).show();
    }

    public void onBranchLinkEvent(BranchLinkEvent event) {
        DeepLinkRouter.handleDeepLink(event.link);
        // Removed once handled, so the same link is not delivered again when another subscriber
        // registers.
        mBus.removeStickyEvent(event);
    }

    public void onInterstitialEvent(InterstitialEvent event) {
        // The shown flag is ignored; nothing follows the ad.
        AdNetwork.showFullScreen(this, event.placement, shown -> {
        });
    }

    public void onRemoteConfigActiveEvent(RemoteConfigActivatedEvent event) {
        AdChanceManager.applyRemoteConfig(event.luckyChest, event.dailyAdChances);
    }
}
