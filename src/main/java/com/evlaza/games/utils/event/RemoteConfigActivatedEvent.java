package com.evlaza.games.utils.event;

/** Remote config's values once they are active: the lucky chest switch and the daily ad chances. */
public class RemoteConfigActivatedEvent {
    private final boolean mLuckyChest;
    private final int mDailyAdChances;

    public RemoteConfigActivatedEvent(boolean luckyChest, int dailyAdChances) {
        mLuckyChest = luckyChest;
        mDailyAdChances = dailyAdChances;
    }

    public boolean isLuckyChest() {
        return mLuckyChest;
    }

    public int getDailyAdChances() {
        return mDailyAdChances;
    }
}
