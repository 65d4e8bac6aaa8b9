/*
 * Holds a pay response's strings behind getters and setters: expiry time, key version, return code
 * and message, webview URL, transaction type, timestamp and verify code. Unlike
 * HGPayCommonResponse, which shares several of these fields, it is not Parcelable and has no
 * token. Nothing here parses or checks any value, so an expiry or timestamp is only as valid as
 * what was set.
 */
package com.evnevo.happygo.bean;

public class HappyGoPayResponse {

    private String expired_time;
    private String key_ver;
    private String RtnCode;
    private String webview_url;
    private String RtnMsg;
    private String trans_type;
    private String timestamp;
    private String verify_code;

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getKey_ver() {
        return key_ver;
    }

    public void setKey_ver(String key_ver) {
        this.key_ver = key_ver;
    }

    public String getRtnCode() {
        return RtnCode;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field.
     */
    public void setRtnCode(String RtnCode) {
        this.RtnCode = RtnCode;
    }

    public String getWebview_url() {
        return webview_url;
    }

    public void setWebview_url(String webview_url) {
        this.webview_url = webview_url;
    }

    public String getRtnMsg() {
        return RtnMsg;
    }

    public void setRtnMsg(String RtnMsg) {
        this.RtnMsg = RtnMsg;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
