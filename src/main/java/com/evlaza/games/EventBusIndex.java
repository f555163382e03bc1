/*
 * Supplies EventBus with a prebuilt table of subscriber methods keyed by subscriber class, so that
 * registering an object can read its handler methods from this table. The static block fills
 * SUBSCRIBER_INDEX once through putIndex, and getSubscriberInfo only reads it afterwards.
 */
package com.evlaza.games;

import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.games.utils.event.BranchLinkEvent;
import com.evlaza.games.utils.event.InterstitialEvent;
import com.evlaza.games.utils.event.RemoteConfigActivatedEvent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.model.base.types.WebEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index for the app's subscriber classes. */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Holds five entries, one per listed subscriber class; a second putIndex for the same class
     * would replace the earlier entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag asks EventBus to look at the subscriber's superclasses for handlers as
        // well. Method names are plain strings and must match the subscriber's method names
        // exactly, or EventBus fails to resolve that method when the class registers.
        putIndex(new SimpleSubscriberInfo(com.evlaza.games.controller.slot.fragment.SlotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
        }));

        // Entries given only a name and an event type use EventBus's default POSTING mode, running
        // on the posting thread. The five-argument form sets priority 0 and sticky true, so the
        // last matching sticky event posted before registration is delivered on registering.
        putIndex(new SimpleSubscriberInfo(com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("oUpdateSelfInfoEvent", SelfInfoUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPushTokenEvent", PushTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebEvent", WebEvent.class),
            new SubscriberMethodInfo("onBranchDataEvent", BranchDataEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Two of these handlers are sticky at priority 0; the rest run on the main thread with
        // default priority.
        putIndex(new SimpleSubscriberInfo(com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBranchLinkEvent", BranchLinkEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onInterstitialEvent", InterstitialEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRemoteConfigActiveEvent", RemoteConfigActivatedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.games.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", NoNetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", AccountBannedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomPushContent", CustomPushContent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.games.controller.web_view.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", CloseReportEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by getSubscriberClass, so getSubscriberInfo can find it from the registering
     * object's exact class.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not put in the static block.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
