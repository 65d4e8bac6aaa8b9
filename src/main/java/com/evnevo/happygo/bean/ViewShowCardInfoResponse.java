/*
 * Holds a loyaltyId string and an int status, both read-only.
 */
package com.evnevo.happygo.bean;

public class ViewShowCardInfoResponse {
    private String loyaltyId;
    private int status;

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public int getStatus() {
        return status;
    }
}
