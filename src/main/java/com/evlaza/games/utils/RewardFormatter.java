/*
 * Turns reward amounts into signed labels: 30 gives "+30", 0.5f gives "+0.50", always with a dot
 * as the decimal point because of Locale.US.
 */
package com.evlaza.games.utils;

import java.util.Locale;

public class RewardFormatter {
    public static String formatJoy(int joy) {
        return "+" + joy;
    }

    public static String formatCash(float cash) {
        return String.format(Locale.US, "+%.2f", cash);
    }
}
