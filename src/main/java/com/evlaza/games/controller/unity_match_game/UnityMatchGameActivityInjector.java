/*
 * Copies three dependencies into package-visible fields of UnityMatchGameActivity through static
 * setters, one per field, so an injector can fill an activity instance it did not construct.
 */
package com.evlaza.games.controller.unity_match_game;

import com.google.gson.Gson;
import com.evlaza.games.widget.ad.AdRewardRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Each method only assigns its argument; nothing checks for null or enforces an order between the
 * calls.
 */
public final class UnityMatchGameActivityInjector {
    public static void injectAdRewardRepository(final UnityMatchGameActivity injectedTarget,
                                                final AdRewardRepository value) {
        injectedTarget.mAdRewardRepository = value;
    }

    public static void injectBus(final UnityMatchGameActivity injectedTarget,
                                 final EventBus value) {
        injectedTarget.mBus = value;
    }

    public static void injectGson(final UnityMatchGameActivity injectedTarget, final Gson value) {
        injectedTarget.mGson = value;
    }

}
