/*
 * Represents one friend entry: contact strings, a status string and a selection flag. It is
 * mutable through setters and Parcelable. The STATUS_ constants list string codes for status, but
 * the class never checks status against them. writeToParcel and the Parcel constructor go through
 * the eight strings in the same order and end with isChoose as a single byte.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendsResponse implements Parcelable {

    /**
     * The codes are Strings, so compare status with equals, not ==.
     */
    public static final String STATUS_FRIEND = "0"; // 好友
    public static final String STATUS_BLACKLIST = "1"; // 黑名單
    public static final String STATUS_BE_BLACKLIST = "2"; // 被黑名單
    public static final String STATUS_COMPlAINT = "3"; // 投訴名單
    public static final String STATUS_BE_COMPlAINT = "4"; // 被投訴名單
    public static final String STATUS_DEL = "";


    private String friendInfoId;
    private String mobile;
    private String name;
    private String nickname;
    private String picture;
    private String rocid;
    private String status;
    private String uid;
    /**
     * isChoose goes through the Parcel as a byte, so a selection survives being passed between
     * components.
     */
    private boolean isChoose;

    public FriendsResponse() {
    }

    protected FriendsResponse(Parcel in) {
        friendInfoId = in.readString();
        mobile = in.readString();
        name = in.readString();
        nickname = in.readString();
        picture = in.readString();
        rocid = in.readString();
        status = in.readString();
        uid = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        isChoose = in.readByte() != 0;
    }

    public static final Creator<FriendsResponse> CREATOR = new Creator<FriendsResponse>() {
        @Override
        public FriendsResponse createFromParcel(Parcel in) {
            return new FriendsResponse(in);
        }

        @Override
        public FriendsResponse[] newArray(int size) {
            return new FriendsResponse[size];
        }
    };

    /**
     * The accessors drop the is prefix, so getChoose and setChoose map to isChoose.
     */
    public boolean getChoose() {
        return isChoose;
    }

    public String getFriendInfoId() {
        return friendInfoId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicture() {
        return picture;
    }

    public String getRocid() {
        return rocid;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setFriendInfoId(String friendInfoId) {
        this.friendInfoId = friendInfoId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRocid(String rocid) {
        this.rocid = rocid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Includes mobile and rocid, so logging this object prints them.
     */
    @Override
    public String toString() {
        return "FriendsResponse{" +
                "friendInfoId='" + friendInfoId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", picture='" + picture + '\'' +
                ", rocid='" + rocid + '\'' +
                ", status='" + status + '\'' +
                ", uid='" + uid + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.friendInfoId);
        parcel.writeString(this.mobile);
        parcel.writeString(this.name);
        parcel.writeString(this.nickname);
        parcel.writeString(this.picture);
        parcel.writeString(this.rocid);
        parcel.writeString(this.status);
        parcel.writeString(this.uid);
        parcel.writeByte((byte) (this.isChoose ? 1 : 0));
    }
}
