package com.evlaza.games.utils.event;

/** Remote config's values once they are active: the lucky chest switch and the daily ad chances. */
public class RemoteConfigActivatedEvent {
    public final boolean luckyChest;
    public final int dailyAdChances;

    public RemoteConfigActivatedEvent(boolean luckyChest, int dailyAdChances) {
        this.luckyChest = luckyChest;
        this.dailyAdChances = dailyAdChances;
    }
}
