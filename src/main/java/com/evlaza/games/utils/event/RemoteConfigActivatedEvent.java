/*
 * Immutable event carrying the lucky chest switch and the daily ad chance count, which end up in
 * AdChanceManager once the game activity starts.
 */
package com.evlaza.games.utils.event;

public class RemoteConfigActivatedEvent {
    public final boolean luckyChest;
    public final int dailyAdChances;

    public RemoteConfigActivatedEvent(boolean luckyChest, int dailyAdChances) {
        this.luckyChest = luckyChest;
        this.dailyAdChances = dailyAdChances;
    }
}
