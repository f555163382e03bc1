/*
 * Immutable message holding one token string, posted on the event bus to pass it on.
 */
package com.evlaza.games.event;

public class PushTokenEvent {
    public final String token;

    public PushTokenEvent(String token) {
        this.token = token;
    }
}
