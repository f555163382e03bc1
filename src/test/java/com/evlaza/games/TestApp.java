package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;

import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The App, created anew for each test. Robolectric keeps one sandbox, and so EventBus's default
 * instance, across tests, so that instance is cleared before App installs its own.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Starts the activity of the manifest's MAIN/LAUNCHER entry, as a launcher would. */
    public static UnityMatchGameActivity start() throws ClassNotFoundException {
        App app = App.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return (UnityMatchGameActivity) activity;
    }
}
