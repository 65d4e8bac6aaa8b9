/*
 * Carries one store entry and makes it Parcelable so it can be passed between Android components.
 * The entry holds branch, group, name, image and id fields plus two int values. writeToParcel and
 * the Parcel constructor walk the same ten fields in the same order: three strings, two ints,
 * three strings, a long, then a string. They must stay aligned because a Parcel is read by
 * position.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllStoreResponse implements Parcelable {
    private String branchId;
    private String mobileImage;
    private String groupName;
    /**
     * Held as an int, not a boolean. The class gives no value a meaning and only passes the number
     * through.
     */
    private int hasSub;
    private int isReward;
    private String groupId;
    private String name;
    private String branchName;
    /**
     * Written with writeLong and read with readLong, so the full 64-bit value survives a parcel
     * round trip; it is 0 when never set.
     */
    private long id;
    private String wrapName;


    /**
     * Leaves every field at its default, null for strings and 0 for numbers, until setters fill
     * it.
     */
    public AllStoreResponse() {
    }

    /**
     * Reads the exact sequence of writeToParcel. Swapping the two readInt calls would silently
     * exchange hasSub and isReward.
     */
    protected AllStoreResponse(Parcel in) {
        branchId = in.readString();
        mobileImage = in.readString();
        groupName = in.readString();
        hasSub = in.readInt();
        isReward = in.readInt();
        groupId = in.readString();
        name = in.readString();
        branchName = in.readString();
        id = in.readLong();
        wrapName = in.readString();
    }

    public static final Creator<AllStoreResponse> CREATOR = new Creator<AllStoreResponse>() {
        @Override
        public AllStoreResponse createFromParcel(Parcel in) {
            return new AllStoreResponse(in);
        }

        @Override
        public AllStoreResponse[] newArray(int size) {
            return new AllStoreResponse[size];
        }
    };

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getHasSub() {
        return hasSub;
    }

    public long getId() {
        return id;
    }

    public int getIsReward() {
        return isReward;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getName() {
        return name;
    }

    public String getWrapName() {
        return wrapName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHasSub(int hasSub) {
        this.hasSub = hasSub;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWrapName(String wrapName) {
        this.wrapName = wrapName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchId);
        dest.writeString(mobileImage);
        dest.writeString(groupName);
        dest.writeInt(hasSub);
        dest.writeInt(isReward);
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeString(branchName);
        dest.writeLong(id);
        dest.writeString(wrapName);
    }
}
