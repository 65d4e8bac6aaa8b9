/*
 * Holds type, uid, token and caseId as read-only strings; an instance built with new has all four
 * null.
 */
package com.evnevo.happygo.bean;

public class Login02Response {
    private String type;
    private String uid;
    private String token;
    private String caseId;

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getCaseId() {
        return caseId;
    }
}
