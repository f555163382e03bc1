/*
 * Wraps the vibrator in one process-wide instance. init must run first, because getInstance
 * returns null before it. Each play call vibrates for 60 milliseconds.
 */
package com.evlaza.common.widget.feedback;

import android.content.Context;
import android.os.Vibrator;

public class RewardFeedback {
    private static final long VIBRATION_MS = 60;
    private static RewardFeedback sInstance;

    private final Vibrator mVibrator;

    private RewardFeedback(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void init(Context context) {
        // Each call replaces the instance; App passes itself, so no activity is held.
        sInstance = new RewardFeedback(context);
    }

    public static RewardFeedback getInstance() {
        return sInstance;
    }

    @SuppressWarnings("deprecation")
    public void play() {
        mVibrator.vibrate(VIBRATION_MS);
    }
}
