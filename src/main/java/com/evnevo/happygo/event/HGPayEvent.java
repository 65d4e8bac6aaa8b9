/*
 * Wraps a PayInfo; getPayInfo returns the stored reference, which is null only if null was passed
 * to the constructor.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.PayInfo;

public class HGPayEvent {
    private PayInfo payInfo;

    public HGPayEvent(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public PayInfo getPayInfo() {
        if (payInfo != null) {
            return payInfo;
        }
        return null;
    }
}
