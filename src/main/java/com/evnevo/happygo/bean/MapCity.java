/*
 * Holds one read-only hsienName string, null when built with new.
 */
package com.evnevo.happygo.bean;

public class MapCity {
    private String hsienName;

    public String getHsienName() {
        return hsienName;
    }
}
