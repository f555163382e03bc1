/*
 * Immutable event holding one data string; AppTest posts it sticky.
 */
package com.evlaza.games.utils.event;

public class BranchDataEvent {
    public final String data;

    public BranchDataEvent(String data) {
        this.data = data;
    }
}
