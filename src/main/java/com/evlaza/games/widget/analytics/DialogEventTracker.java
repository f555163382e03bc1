/*
 * Logs the event and source under its class-name tag; ScreensTest reads these logs.
 */
package com.evlaza.games.widget.analytics;

import android.util.Log;

public class DialogEventTracker {
    public static void track(String event, String source) {
        Log.d("DialogEventTracker", event + " " + source);
    }
}
