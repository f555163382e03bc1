/*
 * Gives every activity the same bus reactions. It registers in onCreate and unregisters in
 * onDestroy, so its handlers run only between the two. No-network and banned events show a short
 * toast. Token errors and bans log the player out, and push content goes to deep link routing.
 */
package com.evlaza.games.base;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.DeepLinkRouter;
import com.master.idiom.runner.cn.R;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/** Takes its route extras and listens on the bus while created; EventBusIndex lists its handlers. */
public abstract class BaseActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Runs after the extras are injected, so a sticky event delivered during registration
        // finds those fields set.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onNoNetworkEvent(NoNetworkEvent event) {
        Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
    }

    public void onTokenErrorEvent(TokenErrorEvent event) {
        App.getInstance().logout();
    }

    public void onAccountBannedEvent(AccountBannedEvent event) {
        Toast.makeText(this, R.string.account_banned, Toast.LENGTH_SHORT).show();
        App.getInstance().logout();
    }

    public void onCustomPushContent(CustomPushContent content) {
        DeepLinkRouter.handleDeepLink(content.deepLink);
    }
}
