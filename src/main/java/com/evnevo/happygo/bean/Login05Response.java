/*
 * Holds a result string and a caseId, both read-only and null when built with new.
 */
package com.evnevo.happygo.bean;

public class Login05Response {
    private String result;
    private String caseId;

    public String getResult() {
        return result;
    }

    public String getCaseId() {
        return caseId;
    }
}
