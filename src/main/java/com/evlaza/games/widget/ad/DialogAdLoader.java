/*
 * Asks the ad network for a native ad view and adds it to the container; a null result leaves the
 * container as it was.
 */
package com.evlaza.games.widget.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.topon.AdNetwork;

public class DialogAdLoader {
    public static void load(AppCompatActivity activity, ViewGroup container, String placement) {
        View ad = AdNetwork.loadNative(activity, placement);
        if (ad != null) {
            container.addView(ad);
        }
    }
}
