/*
 * Holds one location record and lets Android pass it through a Parcel. writeToParcel writes the 22
 * fields in declaration order, and the Parcel constructor reads them back in the same order, with
 * CREATOR calling that constructor. Getters and setters store and return values unchanged, with no
 * validation and no link between related fields.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchCardLocationInfo implements Parcelable {

    private String zip;
    private String branchId;
    private String note;
    private String addressFlag;
    private String address;
    /**
     * coordinate is a String held separately from latitude and longitude. Setting one does not
     * update the others, so they can disagree.
     */
    private String coordinate;
    /**
     * distance is an int with no unit or range enforced, and it is stored and parcelled exactly as
     * set.
     */
    private int distance;
    private String groupId;
    /**
     * latitude and longitude are doubles but sit far apart in the field list, and the Parcel order
     * follows that list, so latitude is the ninth value and longitude the last.
     */
    private double latitude;
    private String contractStrategy;
    private String branchName;
    private long updateTime;
    private String mobileStyleImage;
    private long activityId;
    private long updateId;
    private String merchantId;
    private long createTime;
    private long createId;
    private String telFlag;
    private String tel;
    /**
     * id is a long here, whereas PrizeItem keeps its id as a String.
     */
    private long id;
    private double longitude;

    /**
     * Starts with Strings null and numbers 0, and the fields are filled through the setters.
     */
    public PunchCardLocationInfo() {
    }

    public long getActivityId() {
        return activityId;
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

    public String getContractStrategy() {
        return contractStrategy;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public long getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDistance() {
        return distance;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobileStyleImage() {
        return mobileStyleImage;
    }

    public String getNote() {
        return note;
    }

    public String getTel() {
        return tel;
    }

    public String getTelFlag() {
        return telFlag;
    }

    public long getUpdateId() {
        return updateId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getZip() {
        return zip;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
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

    public void setContractStrategy(String contractStrategy) {
        this.contractStrategy = contractStrategy;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileStyleImage(String mobileStyleImage) {
        this.mobileStyleImage = mobileStyleImage;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelFlag(String telFlag) {
        this.telFlag = telFlag;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The format is positional, with types in this order: 6 strings, int, string, double, 2
     * strings, long, string, 2 longs, string, 2 longs, 2 strings, long, double. The Parcel
     * constructor must read the same sequence, and flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zip);
        dest.writeString(this.branchId);
        dest.writeString(this.note);
        dest.writeString(this.addressFlag);
        dest.writeString(this.address);
        dest.writeString(this.coordinate);
        dest.writeInt(this.distance);
        dest.writeString(this.groupId);
        // A double takes eight bytes in the Parcel, so reading this slot with readInt or
        // readString would misalign every value after it.
        dest.writeDouble(this.latitude);
        dest.writeString(this.contractStrategy);
        dest.writeString(this.branchName);
        dest.writeLong(this.updateTime);
        dest.writeString(this.mobileStyleImage);
        dest.writeLong(this.activityId);
        dest.writeLong(this.updateId);
        dest.writeString(this.merchantId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.createId);
        dest.writeString(this.telFlag);
        dest.writeString(this.tel);
        dest.writeLong(this.id);
        // longitude is written last, so new fields belong after it here and after its read in the
        // constructor.
        dest.writeDouble(this.longitude);
    }

    /**
     * Mirrors writeToParcel read for read. Because the types alternate often, a single reordered
     * line can leave the later fields with misread values.
     */
    protected PunchCardLocationInfo(Parcel in) {
        this.zip = in.readString();
        this.branchId = in.readString();
        this.note = in.readString();
        this.addressFlag = in.readString();
        this.address = in.readString();
        this.coordinate = in.readString();
        this.distance = in.readInt();
        this.groupId = in.readString();
        this.latitude = in.readDouble();
        this.contractStrategy = in.readString();
        this.branchName = in.readString();
        this.updateTime = in.readLong();
        this.mobileStyleImage = in.readString();
        this.activityId = in.readLong();
        this.updateId = in.readLong();
        this.merchantId = in.readString();
        this.createTime = in.readLong();
        this.createId = in.readLong();
        this.telFlag = in.readString();
        this.tel = in.readString();
        this.id = in.readLong();
        this.longitude = in.readDouble();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<PunchCardLocationInfo> CREATOR = new Creator<PunchCardLocationInfo>() {
        // These methods lack @Override but still implement Creator, since their signatures match.
        public PunchCardLocationInfo createFromParcel(Parcel source) {
            return new PunchCardLocationInfo(source);
        }

        // Returns a new array of the given size, with every slot null.
        public PunchCardLocationInfo[] newArray(int size) {
            return new PunchCardLocationInfo[size];
        }
    };
}
