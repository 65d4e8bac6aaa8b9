/*
 * Holds a transId and a type, both read-only strings and null when built with new.
 */
package com.evnevo.happygo.bean;

public class Login01Response {
    private String transId;
    private String type;

    public String getTransId() {
        return transId;
    }

    public String getType() {
        return type;
    }
}
