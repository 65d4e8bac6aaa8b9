/*
 * Holds an id, an image string, text content, share and reward counts, and creator id, time, name,
 * nickname and picture, and moves them between Android components as a Parcel. A Parcel carries no
 * field names, so the Parcel constructor and writeToParcel must handle the ten fields in the same
 * order and with matching calls. CREATOR is the object the platform calls to rebuild an instance
 * or allocate an array.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeJoinRecordVo implements Parcelable{

    private Long id;
    private String showImage;
    private String showContent;
    /**
     * Both counters start at 0 for objects made with the no-arg constructor. The Parcel
     * constructor overwrites them with whatever was written, so they can still come back null.
     */
    private Integer shareNum = 0;
    private Integer rewardNum = 0;
    private Long createId;
    private Long createTime;
    private String creater;
    private String nickname;
    private String createrPic;

    protected ThemeJoinRecordVo(Parcel in) {
        // readValue with the class loader of Long restores the boxed value and returns null when
        // writeValue was given null, so a missing id survives a round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        showImage = in.readString();
        showContent = in.readString();
        shareNum = (Integer) in.readValue(Integer.class.getClassLoader());
        rewardNum = (Integer) in.readValue(Integer.class.getClassLoader());
        createId = (Long) in.readValue(Long.class.getClassLoader());
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        creater = in.readString();
        nickname = in.readString();
        createrPic = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only sizes the array and
     * leaves every slot null.
     */
    public static final Creator<ThemeJoinRecordVo> CREATOR = new Creator<ThemeJoinRecordVo>() {
        @Override
        public ThemeJoinRecordVo createFromParcel(Parcel in) {
            return new ThemeJoinRecordVo(in);
        }

        @Override
        public ThemeJoinRecordVo[] newArray(int size) {
            return new ThemeJoinRecordVo[size];
        }
    };

    public Long getCreateId() {
        return createId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreaterPic() {
        return createrPic;
    }

    public Long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getRewardNum() {
        return rewardNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setCreaterPic(String createrPic) {
        this.createrPic = createrPic;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRewardNum(Integer rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public ThemeJoinRecordVo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed field with its type so that null is preserved, while
        // writeString handles null strings on its own. Swapping any two lines here without
        // changing the constructor would shift every later field.
        dest.writeValue(id);
        dest.writeString(showImage);
        dest.writeString(showContent);
        dest.writeValue(shareNum);
        dest.writeValue(rewardNum);
        dest.writeValue(createId);
        dest.writeValue(createTime);
        dest.writeString(creater);
        dest.writeString(nickname);
        dest.writeString(createrPic);
    }
}
