/*
 * Holds a redemption result: an int code, a message and a nested RedeemData with a link and a
 * voucher name. There are no setters, so no method in this class assigns these fields.
 */
package com.evnevo.happygo.bean;

public class PostRedeemResponse {

    private int code;
    private RedeemData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Named differently from its field data, and returns null when data was never assigned.
     */
    public RedeemData getRedeemData() {
        return data;
    }

    public static class RedeemData {
        private String sns_vlink;
        private String voucher_name;

        public String getSns_vlink() {
            return sns_vlink;
        }

        public String getVoucher_name() {
            return voucher_name;
        }
    }
}
