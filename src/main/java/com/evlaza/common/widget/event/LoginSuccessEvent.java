package com.evlaza.common.widget.event;

public class LoginSuccessEvent {
    private final String mUid;

    public LoginSuccessEvent(String uid) {
        mUid = uid;
    }

    public String getUid() {
        return mUid;
    }
}
