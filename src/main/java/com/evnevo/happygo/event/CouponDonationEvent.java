/*
 * Bundles a voucher list entry, a flag marking it as an sns voucher and a voucher URL, all set
 * once in the constructor.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.VoucherListResponse;

public class CouponDonationEvent {
    private VoucherListResponse item;
    private boolean isSnsVoucher;
    private String voucherUrl;

    public CouponDonationEvent(VoucherListResponse item, boolean isSnsVoucher, String voucherUrl) {
        this.item = item;
        this.isSnsVoucher = isSnsVoucher;
        this.voucherUrl = voucherUrl;
    }

    /**
     * Returns the voucher entry exactly as passed in, with no null check or copy.
     */
    public VoucherListResponse getData() {
        return item;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public boolean isSnsVoucher() {
        return isSnsVoucher;
    }
}
