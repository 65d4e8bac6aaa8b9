/*
 * Plain data holder for a gift box entry. It covers activity and prize-pool identifiers, display
 * text and images, address and phone details, time windows and several counters. Each field has a
 * getter and setter with no validation and no derived values. Unlike most classes here it does not
 * implement Parcelable, so it cannot be put into a Bundle as a Parcelable without conversion.
 * Until a setter assigns a field, it keeps Java's default: null, 0 or 0L.
 */
package com.evnevo.happygo.bean;

public class GiftBoxResponse {

    private String activityId;
    private String activityPeriod;
    private String address;
    private String addressFlag;
    private String branchId;
    private String categoryId;
    private String content;
    private String county;
    /**
     * endTime and endTimeStr are separate strings that nothing here keeps in agreement. A caller
     * updating one must update the other if both are to match; startTime and startTimeStr work the
     * same way.
     */
    private String endTime;
    private String endTimeStr;
    /**
     * giveNum, remNum and total are independent ints. No code here keeps remNum within total or
     * giveNum within either.
     */
    private int giveNum;
    private String groupId;
    private String image;
    /**
     * isAllowGive and isWhiteList are ints, not booleans. This class gives no meaning to any
     * particular value.
     */
    private int isAllowGive;
    private int isWhiteList;
    private String link;
    private String linkFlag;
    private String merchantGiftBoxId;
    private String merchantGiftBoxName;
    private String mobileImage;
    private String mobileStyleImage;
    private String name;
    private String phone;
    /**
     * Typed Object, unlike the String flags around it. Whatever is assigned is stored as-is, so a
     * reader must check the runtime type before using it.
     */
    private Object phoneFlag;
    /**
     * The prize-pool times are longs, while startTime and endTime are strings; this class converts
     * between neither.
     */
    private long prizePoolEndTime;
    private String prizePoolId;
    private long prizePoolStartTime;
    private int prizeType;
    private int remNum;
    private String remark;
    private String startTime;
    private String startTimeStr;
    private int total;
    private int typeInType;
    private String uidFlag;


    public String getActivityId() {
        return activityId;
    }

    public String getActivityPeriod() {
        return activityPeriod;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getCounty() {
        return county;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImage() {
        return image;
    }

    public int getIsAllowGive() {
        return isAllowGive;
    }

    public int getIsWhiteList() {
        return isWhiteList;
    }

    public String getLink() {
        return link;
    }

    public String getLinkFlag() {
        return linkFlag;
    }

    public String getMerchantGiftBoxId() {
        return merchantGiftBoxId;
    }

    public String getMerchantGiftBoxName() {
        return merchantGiftBoxName;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getMobileStyleImage() {
        return mobileStyleImage;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Object getPhoneFlag() {
        return phoneFlag;
    }

    public long getPrizePoolEndTime() {
        return prizePoolEndTime;
    }

    public String getPrizePoolId() {
        return prizePoolId;
    }

    public long getPrizePoolStartTime() {
        return prizePoolStartTime;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getRemNum() {
        return remNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public int getTotal() {
        return total;
    }

    public int getTypeInType() {
        return typeInType;
    }

    public String getUidFlag() {
        return uidFlag;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPeriod(String activityPeriod) {
        this.activityPeriod = activityPeriod;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAllowGive(int isAllowGive) {
        this.isAllowGive = isAllowGive;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkFlag(String linkFlag) {
        this.linkFlag = linkFlag;
    }

    public void setMerchantGiftBoxId(String merchantGiftBoxId) {
        this.merchantGiftBoxId = merchantGiftBoxId;
    }

    public void setMerchantGiftBoxName(String merchantGiftBoxName) {
        this.merchantGiftBoxName = merchantGiftBoxName;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setMobileStyleImage(String mobileStyleImage) {
        this.mobileStyleImage = mobileStyleImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneFlag(Object phoneFlag) {
        this.phoneFlag = phoneFlag;
    }

    public void setPrizePoolEndTime(long prizePoolEndTime) {
        this.prizePoolEndTime = prizePoolEndTime;
    }

    public void setPrizePoolId(String prizePoolId) {
        this.prizePoolId = prizePoolId;
    }

    public void setPrizePoolStartTime(long prizePoolStartTime) {
        this.prizePoolStartTime = prizePoolStartTime;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setRemNum(int remNum) {
        this.remNum = remNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTypeInType(int typeInType) {
        this.typeInType = typeInType;
    }

    public void setUidFlag(String uidFlag) {
        this.uidFlag = uidFlag;
    }

}
