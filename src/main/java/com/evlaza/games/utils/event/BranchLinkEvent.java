/*
 * Immutable event holding a link string, posted sticky so a subscriber that registers later still
 * gets it.
 */
package com.evlaza.games.utils.event;

public class BranchLinkEvent {
    public final String link;

    public BranchLinkEvent(String link) {
        this.link = link;
    }
}
