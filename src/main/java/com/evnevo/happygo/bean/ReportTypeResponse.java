/*
 * Holds a text label with its type code, both read-only strings.
 */
package com.evnevo.happygo.bean;

public class ReportTypeResponse {
    private String text;
    private String type;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
