package com.evlaza.games.utils.event;

public class RefreshJoyEvent {
    private final int mJoy;

    public RefreshJoyEvent(int joy) {
        mJoy = joy;
    }

    public int getJoy() {
        return mJoy;
    }
}
