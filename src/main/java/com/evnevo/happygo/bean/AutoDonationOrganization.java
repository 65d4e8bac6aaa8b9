/*
 * Holds one donation organization's details as plain strings: name, codes, active date range,
 * images, comment text and page metadata. It implements the pickerview IPickerViewData interface,
 * so a list of these can feed a picker directly, with getPickerViewText supplying each row's
 * label. There is no Parcelable support and no logic beyond getters and setters.
 */
package com.evnevo.happygo.bean;

public class AutoDonationOrganization implements com.contrarywind.interfaces.IPickerViewData {

    /**
     * Both dates are kept as strings. Nothing here parses or compares them, so any range check
     * belongs to the caller.
     */
    private String activeEndDate;
    private String activeStartDate;
    private String code;
    private String commentImage1;
    private String image;
    private String image2;
    private String image2Link;
    private String isuComment;
    private String name;
    private String seoDescription;
    private String seoKeyword;
    private String seoPageTitle;
    private String sn;
    private String sponsor;
    private String type;

    public String getActiveEndDate() {
        return activeEndDate;
    }

    public String getActiveStartDate() {
        return activeStartDate;
    }

    public String getCode() {
        return code;
    }

    public String getCommentImage1() {
        return commentImage1;
    }

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage2Link() {
        return image2Link;
    }

    public String getIsuComment() {
        return isuComment;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getName, so the picker label is the organization name, or null
     * when the name is unset.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public String getSeoPageTitle() {
        return seoPageTitle;
    }

    public String getSn() {
        return sn;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getType() {
        return type;
    }

    public void setActiveEndDate(String activeEndDate) {
        this.activeEndDate = activeEndDate;
    }

    public void setActiveStartDate(String activeStartDate) {
        this.activeStartDate = activeStartDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentImage1(String commentImage1) {
        this.commentImage1 = commentImage1;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage2Link(String image2Link) {
        this.image2Link = image2Link;
    }

    public void setIsuComment(String isuComment) {
        this.isuComment = isuComment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public void setSeoPageTitle(String seoPageTitle) {
        this.seoPageTitle = seoPageTitle;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
