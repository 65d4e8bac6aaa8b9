/*
 * Holds one read-only mobileImage string, null when built with new.
 */
package com.evnevo.happygo.bean;

public class Merchant {
    private String mobileImage;

    public String getMobileImage() {
        return mobileImage;
    }
}
