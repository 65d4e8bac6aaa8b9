/*
 * Holds one donation item with its dates, text, images, links and SEO fields, all as strings, and
 * can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel share one field order that differs from the declaration order, so both must change
 * together. Getters and setters only store and return values, and nothing here parses the date
 * strings or checks the links.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoveDonationResponse implements Parcelable {

    /**
     * The active dates are stored as raw strings with no format enforced here, so ordering or
     * comparing them means parsing them first.
     */
    private String activeEndDate;
    private String activeStartDate;
    private String code;
    private String image;// 圖片連結
    private String isuComment; //項目名稱
    private String name; // 標題
    private String sn; //募捐sn
    private String donateUrl; //募捐詳情連結

    private String sponsor;
    private String seoKeyword;
    private String image2Link;
    private String seoDescription;
    private String description;
    private String type;
    private String seoPageTitle;
    private String image2;
    private String commentImage1;// 圖片連結

    public LoveDonationResponse() {
    }

    /**
     * Reads all seventeen strings in the exact order writeToParcel writes them, starting with
     * sponsor and ending with donateUrl. Because every value is a string, a mismatch would not
     * throw. Instead it would quietly put one field's text into another. A null string round-trips
     * as null.
     */
    protected LoveDonationResponse(Parcel in) {
        sponsor = in.readString();
        image = in.readString();
        seoKeyword = in.readString();
        activeStartDate = in.readString();
        code = in.readString();
        image2Link = in.readString();
        seoDescription = in.readString();
        description = in.readString();
        type = in.readString();
        seoPageTitle = in.readString();
        image2 = in.readString();
        isuComment = in.readString();
        name = in.readString();
        sn = in.readString();
        activeEndDate = in.readString();
        commentImage1 = in.readString();
        donateUrl = in.readString();
    }

    /**
     * Lets the platform rebuild an instance from a Parcel, and size a typed array when a list of
     * these is unparceled.
     */
    public static final Creator<LoveDonationResponse> CREATOR = new Creator<LoveDonationResponse>() {
        @Override
        public LoveDonationResponse createFromParcel(Parcel in) {
            return new LoveDonationResponse(in);
        }

        @Override
        public LoveDonationResponse[] newArray(int size) {
            return new LoveDonationResponse[size];
        }
    };

    public String getActiveEndDate() {
        return activeEndDate;
    }

    public String getActiveStartDate() {
        return activeStartDate;
    }

    public String getCode() {
        return code;
    }

    public String getIsuComment() {
        return isuComment;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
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

    public void setIsuComment(String isuComment) {
        this.isuComment = isuComment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDonateUrl() {
        return donateUrl;
    }

    public void setDonateUrl(String donateUrl) {
        this.donateUrl = donateUrl;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public String getImage2Link() {
        return image2Link;
    }

    public void setImage2Link(String image2Link) {
        this.image2Link = image2Link;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeoPageTitle() {
        return seoPageTitle;
    }

    public void setSeoPageTitle(String seoPageTitle) {
        this.seoPageTitle = seoPageTitle;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getCommentImage1() {
        return commentImage1;
    }

    public void setCommentImage1(String commentImage1) {
        this.commentImage1 = commentImage1;
    }

    /**
     * Returns 0 since only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order matches the Parcel constructor. Any new field needs a write here and a read
     * there at the same position, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sponsor);
        dest.writeString(image);
        dest.writeString(seoKeyword);
        dest.writeString(activeStartDate);
        dest.writeString(code);
        dest.writeString(image2Link);
        dest.writeString(seoDescription);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(seoPageTitle);
        dest.writeString(image2);
        dest.writeString(isuComment);
        dest.writeString(name);
        dest.writeString(sn);
        dest.writeString(activeEndDate);
        dest.writeString(commentImage1);
        dest.writeString(donateUrl);
    }
}
