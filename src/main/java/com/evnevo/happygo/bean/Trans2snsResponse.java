/*
 * Read-only holder of a result code, a message, a voucher name and a link string. With no setters,
 * all four stay null after the implicit constructor.
 */
package com.evnevo.happygo.bean;

public class Trans2snsResponse {

    private String code;
    private String msg;
    private String voucherName;
    private String snsLink;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSnsLink() {
        return snsLink;
    }

    public String getVoucherName() {
        return voucherName;
    }
}
