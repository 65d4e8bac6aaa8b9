/*
 * Read-only key and value pair, both strings, each with its own getter.
 */
package com.evnevo.happygo.bean;

public class ExchangProductTypeResponse {
    private String propertyValue;
    private String propertyKey;

    public String getPropertyValue() {
        return propertyValue;
    }

    public String getPropertyKey() {
        return propertyKey;
    }
}
