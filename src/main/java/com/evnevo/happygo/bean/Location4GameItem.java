/*
 * Holds one branch location record with address, phone, coordinates, ids, timestamps and a
 * distance from the current position that callers set. It is Parcelable, so it can travel in an
 * Intent or Bundle, and the Parcel constructor and writeToParcel must keep one shared field order.
 * It is also Comparable on distance alone, so sorting a list of these puts the nearest entry
 * first.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Location4GameItem implements Parcelable,Comparable<Location4GameItem> {

    private String branchId;

    private String address;

    private String addressFlag;

    private String telFlag;

    private String tel;

    private String contractStrategy;

    private double longitude;

    private double latitude;

    private String mobileStyleImage;

    private String note;

    private long updateTime;

    private long activityId;

    /**
     * Not computed in this class: it holds whatever setDistance last got or whatever was read from
     * a Parcel. It defaults to 0.0, so an item whose distance was never set sorts ahead of any
     * positive distance.
     */
    private double distance;// 距离当前位置的距离

    /**
     * Kept as a string beside the separate latitude and longitude doubles, and nothing here keeps
     * the two in step.
     */
    private String coordinate;// 经纬度
    private String branchName;
    private String groupName;
    private String groupId;
    private long id;

    private long createTime;

    private long createId;

    private long updateId;

    private String zip;

    private String merchantId;

    public Location4GameItem() {

    }

    /**
     * The read order must match writeToParcel field for field and type for type. Reading a long
     * where a string was written, or skipping one field, shifts every later value. Strings that
     * were null come back as null, and doubles and longs come back unchanged.
     */
    protected Location4GameItem(Parcel in){
        super();
        zip = in.readString();
        branchId = in.readString();
        note = in.readString();
        addressFlag = in.readString();
        address = in.readString();
        coordinate = in.readString();
        groupId = in.readString();
        latitude = in.readDouble();
        contractStrategy = in.readString();
        branchName = in.readString();
        updateTime = in.readLong();
        mobileStyleImage = in.readString();
        activityId = in.readLong();
        updateId = in.readLong();
        merchantId = in.readString();
        createTime = in.readLong();
        createId = in.readLong();
        telFlag = in.readString();
        tel = in.readString();
        id = in.readLong();
        longitude = in.readDouble();
        groupName = in.readString();
        distance = in.readDouble();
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

    public double getDistance() {
        return distance;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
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

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
     * The platform calls createFromParcel to rebuild an item from a Parcel, and newArray to build
     * a typed array of empty slots when a list of items is unparceled.
     */
    public static final Parcelable.Creator<Location4GameItem> CREATOR = new Creator<Location4GameItem>() {

        @Override
        public Location4GameItem createFromParcel(Parcel in) {

            return new Location4GameItem(in);
        }

        @Override
        public Location4GameItem[] newArray(int size) {

            return new Location4GameItem[size];
        }
    };

    /**
     * Orders ascending by distance through Double.compare. If this item is at 1.5 and the other at
     * 0.3, it returns a positive value, so the 0.3 item sorts first. Double.compare places NaN
     * after every number and -0.0 before 0.0. Other fields are ignored, so two items at the same
     * distance compare as equal. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(Location4GameItem item) {
        return Double.compare(this.distance, item.getDistance());
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A field added here must be
     * read at the same position there, with the same read/write type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zip);
        dest.writeString(branchId);
        dest.writeString(note);
        dest.writeString(addressFlag);
        dest.writeString(address);
        dest.writeString(coordinate);
        dest.writeString(groupId);
        dest.writeDouble(latitude);
        dest.writeString(contractStrategy);
        dest.writeString(branchName);

        dest.writeLong(updateTime);
        dest.writeString(mobileStyleImage);
        dest.writeLong(activityId);
        dest.writeLong(updateId);
        dest.writeString(merchantId);
        dest.writeLong(createTime);
        dest.writeLong(createId);
        dest.writeString(telFlag);
        dest.writeString(tel);
        dest.writeLong(id);
        dest.writeDouble(longitude);
        dest.writeString(groupName);
        dest.writeDouble(distance);
    }

}
