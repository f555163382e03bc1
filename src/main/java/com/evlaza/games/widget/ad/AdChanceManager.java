package com.evlaza.games.widget.ad;

import com.evlaza.common.utils.prefs.PreferenceUtils;

import java.util.Calendar;

/** Counts the ad chances a player has left today, and keeps remote config's lucky chest switch. */
public class AdChanceManager {
    private static final int DEFAULT_DAILY_CHANCES = 10;
    private static final String KEY_DAILY_CHANCES = "ad_daily_chances";
    private static final String KEY_LUCKY_CHEST = "ad_lucky_chest";
    private static final String KEY_USED_DAY = "ad_used_day";
    private static final String KEY_USED_CHANCES = "ad_used_chances";

    public static void applyRemoteConfig(boolean luckyChest, int dailyChances) {
        PreferenceUtils.putBoolean(KEY_LUCKY_CHEST, luckyChest);
        PreferenceUtils.putInt(KEY_DAILY_CHANCES, dailyChances);
    }

    public static boolean hasLuckyChest() {
        return PreferenceUtils.getBoolean(KEY_LUCKY_CHEST, false);
    }

    public static int getRemainingChances() {
        return Math.max(0, PreferenceUtils.getInt(KEY_DAILY_CHANCES, DEFAULT_DAILY_CHANCES) - usedToday());
    }

    public static void useChance() {
        int used = usedToday() + 1;
        PreferenceUtils.putInt(KEY_USED_DAY, today());
        PreferenceUtils.putInt(KEY_USED_CHANCES, used);
    }

    // Chances used on an earlier day no longer count.
    private static int usedToday() {
        return PreferenceUtils.getInt(KEY_USED_DAY, -1) == today() ? PreferenceUtils.getInt(KEY_USED_CHANCES, 0) : 0;
    }

    private static int today() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
    }
}
