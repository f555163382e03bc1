/*
 * Static wrappers around one SharedPreferences instance. Reads return the given default when a key
 * is absent. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.evlaza.common.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default SharedPreferences; the application calls init first. */
public class PreferenceUtils {
    /**
     * Null until init runs, so any call before it throws NullPointerException.
     */
    private static SharedPreferences sPreferences;

    @SuppressWarnings("deprecation")
    public static void init(Context context) {
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sPreferences.getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return sPreferences.getInt(key, defaultValue);
    }

    /**
     * A null value removes the key, which is how App.logout clears the uid.
     */
    public static void putString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }
}
