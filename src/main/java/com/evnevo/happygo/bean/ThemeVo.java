/*
 * Holds a theme's id and code, its name, description and note, two image strings, start and end
 * times kept as text, several int fields, a share count kept as a String, and one boolean, and
 * moves them between Android components as a Parcel. The Parcel constructor reads the sixteen
 * fields in exactly the order writeToParcel writes them, using readLong and readInt for primitives
 * and readString for text. CREATOR is the entry point the platform uses to rebuild instances and
 * arrays.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeVo implements Parcelable{
    private long id;
    private String code;
    private String name;
    /**
     * Primitive fields default to 0 or false for objects built with the no-arg constructor, and
     * unlike boxed types they can never be null after a Parcel round trip.
     */
    private int sourceType;
    private long sourceActivityId;
    private String themeDescribe;
    private String themeNote;
    private String listImage;
    private String innerImage;
    /**
     * Times are kept as raw Strings; nothing in this class parses or compares them, so any format
     * check belongs to callers.
     */
    private String startTime;
    private String endTime;
    private int isShare;
    private int isReward;
    /**
     * The share count is a String, not a number, so it round-trips as whatever text was set,
     * including null.
     */
    private String shareNum;
    private int isEnd;
    /**
     * Parcel has no boolean method used here, so this flag is stored as a single byte.
     */
    private boolean isShowAddBtn;

    public ThemeVo() {
    }

    protected ThemeVo(Parcel in) {
        id = in.readLong();
        code = in.readString();
        name = in.readString();
        sourceType = in.readInt();
        sourceActivityId = in.readLong();
        themeDescribe = in.readString();
        themeNote = in.readString();
        listImage = in.readString();
        innerImage = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        isShare = in.readInt();
        isReward = in.readInt();
        shareNum = in.readString();
        isEnd = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes: a
        // stored 1 gives true and a stored 0 gives false.
        isShowAddBtn = in.readByte() != 0;
    }

    public static final Creator<ThemeVo> CREATOR = new Creator<ThemeVo>() {
        @Override
        public ThemeVo createFromParcel(Parcel in) {
            return new ThemeVo(in);
        }

        @Override
        public ThemeVo[] newArray(int size) {
            return new ThemeVo[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getInnerImage() {
        return innerImage;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getShareNum() {
        return shareNum;
    }

    public long getSourceActivityId() {
        return sourceActivityId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThemeDescribe() {
        return themeDescribe;
    }

    public String getThemeNote() {
        return themeNote;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInnerImage(String innerImage) {
        this.innerImage = innerImage;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    /**
     * The setter is named without the is prefix; it writes the same field that isShowAddBtn()
     * returns.
     */
    public void setShowAddBtn(boolean showAddBtn) {
        isShowAddBtn = showAddBtn;
    }

    public void setSourceActivityId(long sourceActivityId) {
        this.sourceActivityId = sourceActivityId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThemeDescribe(String themeDescribe) {
        this.themeDescribe = themeDescribe;
    }

    public void setThemeNote(String themeNote) {
        this.themeNote = themeNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same sequence the Parcel constructor reads them. The flags argument
     * is not used because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeInt(sourceType);
        parcel.writeLong(sourceActivityId);
        parcel.writeString(themeDescribe);
        parcel.writeString(themeNote);
        parcel.writeString(listImage);
        parcel.writeString(innerImage);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeInt(isShare);
        parcel.writeInt(isReward);
        parcel.writeString(shareNum);
        parcel.writeInt(isEnd);
        parcel.writeByte((byte) (isShowAddBtn ? 1 : 0));
    }
}
