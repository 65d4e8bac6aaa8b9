package com.evnevo.happygo.bean;

/**
 * There are no setters or constructor, so any getter may return null.
 */
public class OCardGetPageResponse {
    private String url;
    private String msg;
    private String token;

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

}
