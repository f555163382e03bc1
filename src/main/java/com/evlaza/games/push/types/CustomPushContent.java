package com.evlaza.games.push.types;

public class CustomPushContent {
    private final String mDeepLink;

    public CustomPushContent(String deepLink) {
        mDeepLink = deepLink;
    }

    public String getDeepLink() {
        return mDeepLink;
    }
}
