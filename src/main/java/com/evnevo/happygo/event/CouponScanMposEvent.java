/*
 * Carries a barcode lookup response, a voucher entry and a store id, each exposed through its own
 * getter without checks.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.VoucherListResponse;

public class CouponScanMposEvent {

    private MyBarcodeFindEventResponse item;
    private String storeId;
    private VoucherListResponse voucherItem;

    /**
     * Argument order is item, voucherItem, storeId, which differs from the field order, so callers
     * must pass the voucher second and the store id last.
     */
    public CouponScanMposEvent(MyBarcodeFindEventResponse item, VoucherListResponse voucherItem, String storeId) {
        this.item = item;
        this.voucherItem = voucherItem;
        this.storeId = storeId;
    }

    public MyBarcodeFindEventResponse getData() {
        return item;
    }

    public String getStoreId() {
        return storeId;
    }

    public VoucherListResponse getVoucherData() {
        return voucherItem;
    }

}
