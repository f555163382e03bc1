/*
 * Keeps ad chance counts in preferences: remote config sets the daily limit, useChance records
 * uses against the current day, and a day change makes the used count read as zero.
 */
package com.evlaza.games.widget.ad;

import com.evlaza.common.utils.prefs.PreferenceUtils;

import java.util.Calendar;

/** Today's ad chances (10 unless remote config says otherwise) and the lucky chest switch. */
public class AdChanceManager {
    public static void applyRemoteConfig(boolean luckyChest, int dailyChances) {
        PreferenceUtils.putBoolean("ad_lucky_chest", luckyChest);
        PreferenceUtils.putInt("ad_daily_chances", dailyChances);
    }

    public static boolean hasLuckyChest() {
        return PreferenceUtils.getBoolean("ad_lucky_chest", false);
    }

    public static int getRemainingChances() {
        // A limit of 3 with 1 used gives 2; with 5 used it gives 0, not -2.
        return Math.max(0, PreferenceUtils.getInt("ad_daily_chances", 10) - usedToday());
    }

    public static void useChance() {
        // Read before the day is written, so the first use on a new day stores 1 instead of adding
        // to the earlier day's count.
        int used = usedToday() + 1;
        PreferenceUtils.putInt("ad_used_day", today());
        PreferenceUtils.putInt("ad_used_chances", used);
    }

    // Chances used on an earlier day no longer count.
    private static int usedToday() {
        return PreferenceUtils.getInt("ad_used_day", -1) == today() ? PreferenceUtils.getInt("ad_used_chances", 0) : 0;
    }

    private static int today() {
        Calendar now = Calendar.getInstance();
        // DAY_OF_YEAR is at most 366, so year times 1000 plus it is distinct for every day.
        return now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
    }
}
