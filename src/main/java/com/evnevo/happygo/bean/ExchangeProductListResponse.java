/*
 * Adds a commingSoonFlag, separate from the inherited comingSoonFlag, to the list entry.
 */
package com.evnevo.happygo.bean;

public class ExchangeProductListResponse extends ExchangeTopListResponse {
    private boolean commingSoonFlag;

    public boolean getCommingSoonFlag() {
        return commingSoonFlag;
    }
}
