/* Stand-in for the ad network (TopOn in the shipped app), not rebuilt: placeholder ads that say "Ad"; none without a network. */
package com.evlaza.topon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public class AdNetwork {
    public static View loadNative(Context context, String placement) {
        if (!isOnline(context)) {
            return null;
        }
        return placeholder(context);
    }

    /** Shows a full-screen ad; closing it calls back true. With no network it calls back false. */
    public static void showFullScreen(Activity activity, String placement, Consumer<Boolean> listener) {
        if (!isOnline(activity)) {
            listener.accept(false);
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = placeholder(activity);
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.accept(true));
        dialog.show();
    }

    private static View placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.BLUE);
        return ad;
    }

    private static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
