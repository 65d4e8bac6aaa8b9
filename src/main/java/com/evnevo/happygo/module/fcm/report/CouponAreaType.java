/*
 * Labels coupon areas and coupon kinds, with each constant storing the fixed text passed to its
 * constructor, which getName returns unchanged.
 */
package com.evnevo.happygo.module.fcm.report;

public enum CouponAreaType implements AreaType {
    NotuseArea("未兌換"),
    UsedArea("已兌換"),
    RedeemArea("已過期"),
    TransferArea("已轉贈"),
    ToTransfer("可轉贈"),
    Voucher("電子票券"),
    CampaignVoucher("獨享券"),
    UesdOrRedeem("已使用或過期");
    private String name;
    CouponAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }


}
