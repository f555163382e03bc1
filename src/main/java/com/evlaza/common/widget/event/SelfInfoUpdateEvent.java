/*
 * Carries a new username, which the game view model sets on its username field.
 */
package com.evlaza.common.widget.event;

public class SelfInfoUpdateEvent {
    public final String username;

    public SelfInfoUpdateEvent(String username) {
        this.username = username;
    }
}
