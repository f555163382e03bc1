/*
 * Immutable holder of a deep link string, posted on the event bus.
 */
package com.evlaza.games.push.types;

public class CustomPushContent {
    public final String deepLink;

    public CustomPushContent(String deepLink) {
        this.deepLink = deepLink;
    }
}
