/*
 * Logs the request, then shows a full-screen ad and maps its shown flag to a RewardInfo for the
 * callback.
 */
package com.evlaza.games.widget.ad;

import android.app.Activity;
import android.util.Log;

import com.evlaza.common.utils.functions.ParamAction;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.topon.AdNetwork;

public class AdRewardRepository {
    public void showRewardVideo(Activity activity, String placement, String scene, ParamAction<RewardInfo> callback) {
        Log.d("AdRewardRepository", "reward video " + placement + " for " + scene);
        // A shown ad yields all zeros and a failed one the error value; hasReward is false for
        // both, so callers tell them apart with isError.
        AdNetwork.showFullScreen(activity, placement,
                shown -> callback.call(shown ? new RewardInfo(0, 0f, 0) : RewardInfo.error()));
    }
}
