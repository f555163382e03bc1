package com.evlaza.games.widget.analytics;

import android.util.Log;

/** Logs a dialog's analytics event; the analytics service itself is not part of this build. */
public class DialogEventTracker {
    public static void track(String event, String source) {
        Log.d("DialogEventTracker", event + " " + source);
    }
}
