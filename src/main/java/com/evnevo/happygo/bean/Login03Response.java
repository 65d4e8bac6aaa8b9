/*
 * Holds uid, token, type and caseId as read-only strings, the same four fields as Login02Response
 * in another order.
 */
package com.evnevo.happygo.bean;

public class Login03Response {
    private String uid;
    private String token;
    private String type;
    private String caseId;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getCaseId() {
        return caseId;
    }
}
