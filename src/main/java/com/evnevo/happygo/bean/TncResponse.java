/*
 * Holds one read-only url string, null when built with new.
 */
package com.evnevo.happygo.bean;

public class TncResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
