/*
 * Immutable event naming a placement; posting it makes the game activity show a dialog.
 */
package com.evlaza.games.utils.event;

public class InterstitialEvent {
    public final String placement;

    public InterstitialEvent(String placement) {
        this.placement = placement;
    }
}
