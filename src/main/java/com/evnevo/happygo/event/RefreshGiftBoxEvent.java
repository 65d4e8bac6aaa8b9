/*
 * Wraps a single GivePrizeItem, returned by getItem just as it was passed in.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.GivePrizeItem;

public class RefreshGiftBoxEvent {
    private GivePrizeItem item;

    public RefreshGiftBoxEvent(GivePrizeItem item) {
        this.item = item;
    }

    public GivePrizeItem getItem() {
        return item;
    }
}
