/*
 * Holds one recommended-product entry as fourteen String fields with a getter and setter for each.
 * It does nothing beyond storing values and has only Java's default constructor, so every field
 * starts null.
 */
package com.evnevo.happygo.bean;

public class ProductRecommendResponse {

    /**
     * Every field is a String, including ones that look numeric or time-like, so nothing is parsed
     * or validated here. Callers that need numbers or times must convert them and handle null or
     * malformed text.
     */
    private String epId;
    private String prodKey;
    private String link;
    private String layer;
    private String dispSystem;
    private String prodType;
    private String categoryId;
    /**
     * point is text as well, so comparing two points as Strings orders them by character, and "9"
     * sorts after "10".
     */
    private String point;
    private String image;
    private String mobileStyleImage;
    private String name;
    private String mainTitle;
    /**
     * startTime and endTime are kept as received, and no check ensures that one comes before the
     * other.
     */
    private String startTime;
    private String endTime;

    public String getCategoryId() {
        return categoryId;
    }

    public String getDispSystem() {
        return dispSystem;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEpId() {
        return epId;
    }

    public String getImage() {
        return image;
    }

    public String getLayer() {
        return layer;
    }

    public String getLink() {
        return link;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMobileStyleImage() {
        return mobileStyleImage;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getProdKey() {
        return prodKey;
    }

    public String getProdType() {
        return prodType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDispSystem(String dispSystem) {
        this.dispSystem = dispSystem;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMobileStyleImage(String mobileStyleImage) {
        this.mobileStyleImage = mobileStyleImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setProdKey(String prodKey) {
        this.prodKey = prodKey;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
