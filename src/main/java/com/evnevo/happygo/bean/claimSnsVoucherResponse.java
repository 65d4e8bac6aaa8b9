/*
 * Read-only pair of a result code and a message string.
 */
package com.evnevo.happygo.bean;

public class claimSnsVoucherResponse {

    String code;
    String msg;
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
