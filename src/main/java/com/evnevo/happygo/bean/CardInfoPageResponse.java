/*
 * Read-only holder of six strings, among them a message, a result and several URLs; nothing here
 * assigns the fields, so each getter returns null unless they are filled by other means.
 */
package com.evnevo.happygo.bean;

public class CardInfoPageResponse {

    private String access;
    private String msg;
    private String receiveUrl;
    private String result;
    private String token;
    private String url;

    public String getAccess() {
        return access;
    }

    public String getMsg() {
        return msg;
    }

    public String getReceiveUrl() {
        return receiveUrl;
    }

    public String getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

}
