/*
 * Immutable reward values, Serializable so they can travel as an extra; error() is the only way to
 * set the error flag, through the private constructor.
 */
package com.evlaza.model.ad.types;

import java.io.Serializable;

/** What a game result or an ad rewards: joy, cash and points, or an error when no ad showed. */
public class RewardInfo implements Serializable {
    private final int mJoy;
    private final float mCash;
    private final int mPoints;
    private final boolean mError;

    public RewardInfo(int joy, float cash, int points) {
        this(joy, cash, points, false);
    }

    private RewardInfo(int joy, float cash, int points, boolean error) {
        mJoy = joy;
        mCash = cash;
        mPoints = points;
        mError = error;
    }

    public static RewardInfo error() {
        return new RewardInfo(0, 0f, 0, true);
    }

    public int rewardJoy() {
        return mJoy;
    }

    public float rewardCash() {
        return mCash;
    }

    public int rewardPoints() {
        return mPoints;
    }

    public boolean isError() {
        return mError;
    }

    /**
     * An error never counts, nor do all-zero or negative amounts: (0, 0.5f, 0) has a reward, (0,
     * 0f, 0) does not.
     */
    public boolean hasReward() {
        return !mError && (mJoy > 0 || mCash > 0 || mPoints > 0);
    }
}
