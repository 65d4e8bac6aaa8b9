/*
 * Pairs a status type string with a voucher id string.
 */
package com.evnevo.happygo.event;

public class UseSuccessEvent {
    private String voucher_id;
    private String statusType;

    /**
     * The status type comes first and the voucher id second, which is the reverse of the field
     * order, so swapped arguments would silently mix up the two getters.
     */
    public UseSuccessEvent(String statusType, String voucher_id){
        this.voucher_id =voucher_id;
        this.statusType=statusType;
    }

    public String getStatusTypeData(){
        return statusType;
    }

    public String getVoucherId(){
        return voucher_id;
    }
}
