/*
 * Carries a new cash amount; the game view model posts it to its cash field.
 */
package com.evlaza.common.widget.event;

public class CashAutoRefreshEvent {
    public final float cash;

    public CashAutoRefreshEvent(float cash) {
        this.cash = cash;
    }
}
