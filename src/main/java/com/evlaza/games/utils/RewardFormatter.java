package com.evlaza.games.utils;

import java.util.Locale;

public class RewardFormatter {
    /** 30 gives "+30". */
    public static String formatJoy(int joy) {
        return "+" + joy;
    }

    /** 0.5 gives "+0.50". */
    public static String formatCash(float cash) {
        return String.format(Locale.US, "+%.2f", cash);
    }
}
