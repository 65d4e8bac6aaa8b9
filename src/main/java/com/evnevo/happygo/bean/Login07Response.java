/*
 * Holds type, uid and token as read-only strings, which are the Login02Response fields without
 * caseId.
 */
package com.evnevo.happygo.bean;

public class Login07Response {
    private String type;
    private String uid;
    private String token;

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
