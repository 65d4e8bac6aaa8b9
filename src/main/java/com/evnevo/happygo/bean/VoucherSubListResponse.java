/*
 * Read-only holder for one sub-list entry of a voucher: ids, merchant and activity ids, name,
 * amount, redeem points, channel, image URL, status and dates. No setters exist, and no method
 * links the fields or checks them.
 */
package com.evnevo.happygo.bean;

public class VoucherSubListResponse {
    private String sid ;
    private  String merId;
    private String name;
    /**
     * This is a boxed Integer, so it is null when never set. Assigning getAmount() straight to an
     * int then throws a NullPointerException.
     */
    private Integer amount;
    /**
     * Kept as a String even though it names points, so callers must parse it before doing
     * arithmetic.
     */
    private String subRedeemPoint;
    private String channel;
    private String imageUrl;
    private String status;
    private String interval;
    private String id;
    private String actId;
    private String endDate;
    private String failAction;
    private  String createDate;
    private String modifyDate;

    public String getActId() {
        return actId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFailAction() {
        return failAction;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInterval() {
        return interval;
    }

    public String getMerId() {
        return merId;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getSubRedeemPoint() {
        return subRedeemPoint;
    }
}
