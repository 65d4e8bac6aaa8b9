/*
 * Holds a merchantId and a branchId as read-only strings, null when built with new.
 */
package com.evnevo.happygo.bean;

public class PunchCardHistoryItemResponse {
    private String merchantId;
    private String branchId;

    public String getMerchantId() {
        return merchantId;
    }

    public String getBranchId() {
        return branchId;
    }
}
