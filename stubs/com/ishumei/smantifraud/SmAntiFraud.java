/* Stand-in for the anti-fraud SDK, which no registry serves: it logs what the app reports. */
package com.ishumei.smantifraud;

import android.util.Log;

import java.util.Map;

public class SmAntiFraud {
    public static void track(String event, String data, Map<String, Object> extra) {
        Log.d("SmAntiFraud", event + " " + data + " " + extra);
    }
}
