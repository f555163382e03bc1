package com.evlaza.games.utils.event;

public class InterstitialEvent {
    private final String mPlacement;

    public InterstitialEvent(String placement) {
        mPlacement = placement;
    }

    public String getPlacement() {
        return mPlacement;
    }
}
