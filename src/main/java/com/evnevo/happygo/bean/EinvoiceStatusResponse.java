/*
 * Wraps one private status string with no setter, so only reflection assigns it.
 */
package com.evnevo.happygo.bean;

public class EinvoiceStatusResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
