/*
 * Holds one read-only config string, which is null on an instance built with new.
 */
package com.evnevo.happygo.bean;

public class IndexImageResponse {
    private String config;

    public String getConfig() {
        return config;
    }
}
