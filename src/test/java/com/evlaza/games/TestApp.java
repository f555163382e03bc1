/*
 * Test application that puts a fresh default EventBus in place before the real startup, and offers
 * helpers to launch the launcher activity and to read the url of web pages it starts.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;

import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The App of every test; EventBus's default instance outlives a test, so it is cleared first. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            // This must come before super.onCreate, so subscribers registered during startup land
            // on the new bus that getDefault then creates.
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Wrapped so a failed reset stops the run at startup instead of leaving the old bus in
            // place.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Starts the activity of the manifest's MAIN/LAUNCHER entry. */
    public static UnityMatchGameActivity start() throws ClassNotFoundException {
        Intent launch = getInstance().getPackageManager().getLaunchIntentForPackage(getInstance().getPackageName());
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        // setup runs create, start and resume; idling then runs posted work such as fragment
        // transactions, and the cast fails if the launcher is another class.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        return (UnityMatchGameActivity) activity;
    }

    /** The url of the web view page started last, or null. */
    public static String startedWebPage() {
        // The record is consumed as it is read, so a second call with no new start returns null.
        Intent intent = Shadows.shadowOf(getInstance()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("url");
    }
}
