/*
 * Plain holder of a login call's result and message, as in the sample values message "success" and
 * result "Y", plus maskMobile and maskRocid. It has only getters and setters, so nothing checks
 * the result value.
 */
package com.evnevo.happygo.bean;

public class Login11Response {
    /**
     * message : success
     * result : Y
     */

    private String maskMobile;
    private String maskRocid;
    private String message;
    private String result;

    public String getMaskMobile() {
        return maskMobile;
    }

    public String getMaskRocid() {
        return maskRocid;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setMaskMobile(String maskMobile) {
        this.maskMobile = maskMobile;
    }

    public void setMaskRocid(String maskRocid) {
        this.maskRocid = maskRocid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
