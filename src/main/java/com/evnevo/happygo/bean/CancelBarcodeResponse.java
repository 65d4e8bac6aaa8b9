/*
 * Exposes a result code and a message read-only; without setters, both stay null.
 */
package com.evnevo.happygo.bean;

public class CancelBarcodeResponse {

    private String resultCode;
    private String rCodeMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getrCodeMsg() {
        return rCodeMsg;
    }
}
