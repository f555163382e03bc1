/*
 * Returns a callback that ignores the RewardInfo it gets and shows the ad-not-ready toast using
 * the application context.
 */
package com.evlaza.games.widget.ad;

import android.widget.Toast;

import com.evlaza.games.app.App;
import com.evlaza.model.ad.types.RewardInfo;
import com.master.idiom.runner.cn.R;

import java.util.function.Consumer;

public class AdLifecycleObserver {
    public static Consumer<RewardInfo> errorConsumer() {
        return info -> Toast.makeText(App.getInstance(), R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
    }
}
