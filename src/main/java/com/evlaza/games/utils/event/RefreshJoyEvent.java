/*
 * Immutable event holding a joy amount, which the view model takes as its new joy.
 */
package com.evlaza.games.utils.event;

public class RefreshJoyEvent {
    public final int joy;

    public RefreshJoyEvent(int joy) {
        this.joy = joy;
    }
}
