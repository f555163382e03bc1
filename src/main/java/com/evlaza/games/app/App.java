/*
 * Creates the process-wide helpers once in onCreate and hands them to screens. Login state is only
 * a stored uid: guestLogin writes one, and logout removes it and announces that on the bus.
 * injectMembers fills a screen's fields, either through the game activity's own injector or else
 * by reflection over @Inject fields.
 */
package com.evlaza.games.app;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.FieldInjector;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.feedback.RewardFeedback;
import com.evlaza.games.EventBusIndex;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivityInjector;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.widget.ad.AdRewardRepository;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Currency;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class App extends Application implements FieldInjector {
    private static final String KEY_UID = "uid";

    private static App sInstance;

    private EventBus mBus;
    private Gson mGson;
    private AdRewardRepository mAdRewardRepository;
    private ViewModelFactory mViewModelFactory;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        PreferenceUtils.init(this);
        RewardFeedback.init(this);
        ARouter.init(this);
        // installDefaultEventBus makes this the bus that EventBus.getDefault() returns, so screens
        // calling getDefault share mBus. It throws if a default bus already exists, so no
        // getDefault call may run before it.
        mBus = EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
        mGson = new Gson();
        mAdRewardRepository = new AdRewardRepository();
        // Only UnityMatchGameViewModel is mapped, so asking this factory for any other class
        // throws.
        mViewModelFactory = new ViewModelFactory(Collections.singletonMap(UnityMatchGameViewModel.class, UnityMatchGameViewModel::new));
    }

    public ViewModelFactory getViewModelFactory() {
        return mViewModelFactory;
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public String getCurrencySymbol() {
        return Currency.getInstance(new Locale("", getRegion())).getSymbol();
    }

    public boolean isLoggedIn() {
        // Null and empty both mean logged out; after logout the key is gone and reads as the null
        // default.
        return !TextUtils.isEmpty(PreferenceUtils.getString(KEY_UID, null));
    }

    public String guestLogin() {
        // Gives guest_ plus a random UUID. Nothing is posted here, so the caller announces the
        // login.
        String uid = "guest_" + UUID.randomUUID();
        PreferenceUtils.putString(KEY_UID, uid);
        return uid;
    }

    public void logout() {
        // Removes the uid before posting, so handlers already see isLoggedIn() as false.
        PreferenceUtils.putString(KEY_UID, null);
        mBus.post(new LogoutEvent());
    }

    @Override
    public void injectMembers(Object target) {
        if (target instanceof UnityMatchGameActivity) {
            UnityMatchGameActivity activity = (UnityMatchGameActivity) target;
            UnityMatchGameActivityInjector.injectAdRewardRepository(activity, mAdRewardRepository);
            UnityMatchGameActivityInjector.injectBus(activity, mBus);
            UnityMatchGameActivityInjector.injectGson(activity, mGson);
            return;
        }
        // Walks from the target's class up through every superclass, so @Inject fields declared in
        // base classes are set too.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    try {
                        // The value is chosen by exact field type. Gson and EventBus fields get
                        // their shared instance, and every other @Inject field gets the ad
                        // repository.
                        field.set(target, field.getType() == Gson.class ? mGson
                                : field.getType() == EventBus.class ? mBus : mAdRewardRepository);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
