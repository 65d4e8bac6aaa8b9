/*
 * Read-only view of one sns voucher: its id, status, name and expiry date. selectCount is kept as
 * a String, so it must be parsed before any numeric use.
 */
package com.evnevo.happygo.bean;

public class snsVoucherInfoResponse {

    private String snsVlid;
    private String snsVstatus;
    private String voucherName;
    private String voucherExpireDate;
    private String selectCount;

    public String getSelectCount() {
        return selectCount;
    }

    public String getSnsVlid() {
        return snsVlid;
    }

    public String getSnsVstatus() {
        return snsVstatus;
    }

    public String getVoucherExpireDate() {
        return voucherExpireDate;
    }

    public String getVoucherName() {
        return voucherName;
    }
}
