/*
 * Carries a code, an internal message and a user message. The fields are public, so code can set
 * them directly without setters.
 */
package com.evnevo.happygo.bean;

public class addRxResponse {

    public String code;
    public String internalMsg;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getInternalMsg() {
        return internalMsg;
    }

    public String getMsg() {
        return msg;
    }

}
