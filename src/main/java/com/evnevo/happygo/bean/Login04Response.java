/*
 * Holds a uid and a token as read-only strings, null when built with new.
 */
package com.evnevo.happygo.bean;

public class Login04Response {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
