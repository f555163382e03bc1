/*
 * Uses the system's display metrics rather than a context's. dpToPx rounds, so 10 dp at density
 * 2.75 gives 27.5, which becomes 28 px.
 */
package com.evlaza.common.utils.display;

import android.content.res.Resources;

public class StatusBarUtils {
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
