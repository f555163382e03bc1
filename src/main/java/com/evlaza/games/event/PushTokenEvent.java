package com.evlaza.games.event;

public class PushTokenEvent {
    private final String mToken;

    public PushTokenEvent(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
