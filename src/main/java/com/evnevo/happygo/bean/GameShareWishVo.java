/*
 * Mutable Parcelable holding seven String values: two ids, a background image, an image folder, a
 * theme id and two end times. Values come either from setters after the no-arg constructor or from
 * the Parcel constructor. Because every field is a String, the read order in the Parcel
 * constructor must match the write order in writeToParcel exactly. A mismatch would not throw; it
 * would put values into the wrong fields.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameShareWishVo implements Parcelable {
    private String id;
    private String activityId;
    private String bgImage;
    /**
     * End times are kept as raw strings; this class never parses or compares them.
     */
    private String shareEndTime;
    private String imageFolder;
    private String themeId;
    private String wishEndTime;

    public GameShareWishVo() {
    }

    /**
     * Every read is readString, so a type check cannot catch a wrong order; it must match
     * writeToParcel one for one.
     */
    protected GameShareWishVo(Parcel in) {
        id = in.readString();
        activityId = in.readString();
        bgImage = in.readString();
        shareEndTime = in.readString();
        imageFolder = in.readString();
        themeId = in.readString();
        wishEndTime = in.readString();
    }

    /**
     * Android's unparceling looks up this field by name; newArray returns an array of nulls.
     */
    public static final Creator<GameShareWishVo> CREATOR = new Creator<GameShareWishVo>() {
        @Override
        public GameShareWishVo createFromParcel(Parcel in) {
            return new GameShareWishVo(in);
        }

        @Override
        public GameShareWishVo[] newArray(int size) {
            return new GameShareWishVo[size];
        }
    };

    public String getActivityId() {
        return activityId;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getId() {
        return id;
    }

    public String getImageFolder() {
        return imageFolder;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getWishEndTime() {
        return wishEndTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageFolder(String imageFolder) {
        this.imageFolder = imageFolder;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setWishEndTime(String wishEndTime) {
        this.wishEndTime = wishEndTime;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activityId);
        dest.writeString(bgImage);
        dest.writeString(shareEndTime);
        dest.writeString(imageFolder);
        dest.writeString(themeId);
        dest.writeString(wishEndTime);
    }
}
