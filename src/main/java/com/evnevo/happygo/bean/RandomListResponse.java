/*
 * Read-only record of one list entry: text fields for titles, product key and type, link, image,
 * point, count and time values, plus several fields typed as Object. It has no declared
 * constructor, no setters, and is not Parcelable. The class itself never assigns its fields, and
 * callers read them through getters.
 */
package com.evnevo.happygo.bean;

public class RandomListResponse {

    private String epId;
    private String name;
    private String subTitle;
    private String mainTitle;
    private String prodKey;
    private String prodType;
    private String link;
    private String image;
    private String layer;
    /**
     * Point, count and time values are kept as text; callers that compare them as numbers or dates
     * have to parse them first and allow for null.
     */
    private String point;
    private String restCount;
    private String categoryId;
    private String startTime;
    private String endTime;
    private String displayTime;
    private String displayEndTime;
    /**
     * Typed as Object, so a caller gets whatever value was assigned and must check its runtime
     * type before casting; it may also be null. The same applies to branchId, groupId,
     * productContent1, productContent2 and skillId.
     */
    private Object mode;
    private String dispSystem;
    private Object branchId;
    private Object groupId;
    private String categoryName;
    private String mobileStyleImage;
    private Object productContent1;
    private Object productContent2;
    private String autoCloseFlag;
    private Object skillId;
    /**
     * A primitive boolean, so it is false when never assigned.
     */
    private boolean commingSoonFlag;

    public String getEpId() {
        return epId;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getProdKey() {
        return prodKey;
    }

    public String getProdType() {
        return prodType;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getLayer() {
        return layer;
    }

    public String getPoint() {
        return point;
    }

    public String getRestCount() {
        return restCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public Object getMode() {
        return mode;
    }

    public String getDispSystem() {
        return dispSystem;
    }

    public Object getBranchId() {
        return branchId;
    }

    public Object getGroupId() {
        return groupId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMobileStyleImage() {
        return mobileStyleImage;
    }

    public Object getProductContent1() {
        return productContent1;
    }

    public Object getProductContent2() {
        return productContent2;
    }

    public String getAutoCloseFlag() {
        return autoCloseFlag;
    }

    public Object getSkillId() {
        return skillId;
    }

    /**
     * The getter name differs from the field name commingSoonFlag; search for both names when
     * renaming either one.
     */
    public boolean getComingSoonFlag() {
        return commingSoonFlag;
    }
}
