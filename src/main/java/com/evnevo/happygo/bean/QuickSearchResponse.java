/*
 * Pairs a propKey with a propertyValue, both read-only strings and null when built with new.
 */
package com.evnevo.happygo.bean;

public class QuickSearchResponse {
    private String propertyValue;
    private String propKey;

    public String getPropertyValue() {
        return propertyValue;
    }

    public String getPropKey() {
        return propKey;
    }
}
