/*
 * Carries the uid just stored; handleGuestLogin posts it after a guest login.
 */
package com.evlaza.common.widget.event;

public class LoginSuccessEvent {
    public final String uid;

    public LoginSuccessEvent(String uid) {
        this.uid = uid;
    }
}
