/*
 * Numeric coupon type codes, compared against the parsed VoucherListResponse type string in
 * CouponsAdapter.
 */
package com.evnevo.happygo.module.coupon;

public enum CouponsType {
    VOUCHER(5),
    CAMPAIGNVOUCHER(6),
    USEDORREDEEM(7),
    TRANSFER(8);

    private final int type;

    CouponsType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
