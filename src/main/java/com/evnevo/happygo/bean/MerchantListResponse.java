/*
 * Holds one store entry from a merchant list: text fields for name, address, hours and image, Y/N
 * style flags, two counts, a tag list, and coordinates with a distance. Getters return each field
 * unchanged and setters overwrite it, except that adContent, featureTag, hasWeb, opentime and
 * rating have getters only and can be filled just by reflective binding. Being Serializable lets
 * the whole bean pass through Java serialization, which also walks into the merchantTags list.
 */
package com.evnevo.happygo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店家列表Bean
 */

public class MerchantListResponse implements Serializable {

    /**
     * distance, latitude and longitude are doubles that stay 0.0 when the JSON omits them, so an
     * absent value and a real zero read the same.
     */
    private double distance;//	double	與目前位置之距離
    private String hasWeb;	//string	是否有優惠，Y(有)、N(無)
    private String groupId;	//string	所屬集團
    private String merchantGiftBoxId;	//string	通路商ID
    private String opentime;	//string	營業時間
    private String zip;	//string	郵遞區號
    private String dist;	//string	區域
    private String mobileImage;	//string	手機版商圈圖片網址
    private String title;	//string	名稱
    private String adContent;	//string	店家所屬商圈

    /**
     * The Y/N flags here and in hasWeb are Strings, so checks compare text, and an absent key
     * leaves null, which matches neither Y nor N.
     */
    private String telFlag;	//string	是否開放手機電話顯示功能，Y(開放)、N(不開放)
    private String branchId;	//string	店家ID
    private String hgPay;	//string	是否有接受哈皮付款
    private String featureTag;	//string	一句話特色
    private String addressFlag;	//string	是否開放手機地址顯示功能，Y(開放)、N(不開放)
    private String address;	//string	地址
    private String rating;	//string	星級
    /**
     * exchangeNum and activityNum are plain ints, so an absent value reads as 0 rather than null.
     */
    private int exchangeNum;
    private int activityNum;
    private List<MerchantTagsBean> merchantTags;
    private double longitude;	//double	經度
    private double latitude;	//double	緯度

    public int getActivityNum() {
        return activityNum;
    }

    public String getAdContent() {
        return adContent;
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

    public String getBranchName() {
        return branchName;
    }

    public String getDist() {
        return dist;
    }

    public double getDistance() {
        return distance;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public String getFeatureTag() {
        return featureTag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHasWeb() {
        return hasWeb;
    }

    public String getHgPay() {
        return hgPay;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchantGiftBoxId() {
        return merchantGiftBoxId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it appear in this bean;
     * it is null when no tags were set.
     */
    public List<MerchantTagsBean> getMerchantTags() {
        return merchantTags;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getRating() {
        return rating;
    }

    public String getTelFlag() {
        return telFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getZip() {
        return zip;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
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

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHgPay(String hgPay) {
        this.hgPay = hgPay;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantGiftBoxId(String merchantGiftBoxId) {
        this.merchantGiftBoxId = merchantGiftBoxId;
    }

    public void setMerchantTags(List<MerchantTagsBean> merchantTags) {
        this.merchantTags = merchantTags;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setTelFlag(String telFlag) {
        this.telFlag = telFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Declared after the methods, yet usable by getBranchName and setBranchName above as any Java
     * field is; field order has no effect on name-based JSON binding.
     */
    private String branchName;//string

}
