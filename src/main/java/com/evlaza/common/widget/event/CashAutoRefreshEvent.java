package com.evlaza.common.widget.event;

public class CashAutoRefreshEvent {
    private final float mCash;

    public CashAutoRefreshEvent(float cash) {
        mCash = cash;
    }

    public float getCash() {
        return mCash;
    }
}
