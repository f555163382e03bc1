package com.evlaza.common.widget.event;

public class SelfInfoUpdateEvent {
    private final String mUsername;

    public SelfInfoUpdateEvent(String username) {
        mUsername = username;
    }

    public String getUsername() {
        return mUsername;
    }
}
