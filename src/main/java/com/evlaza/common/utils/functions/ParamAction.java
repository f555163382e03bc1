/*
 * A one-argument callback; showRewardVideoAd passes one typed to RewardInfo.
 */
package com.evlaza.common.utils.functions;

public interface ParamAction<T> {
    void call(T param);
}
