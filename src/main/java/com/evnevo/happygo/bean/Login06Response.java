/*
 * Holds one read-only caseId string, null on an instance built with new.
 */
package com.evnevo.happygo.bean;

public class Login06Response {
    private String caseId;

    public String getCaseId() {
        return caseId;
    }
}
