/*
 * Holds one record of 21 fields and passes it between Android components as a Parcelable. The
 * fields are mostly strings (branch and group ids and names, address, zip, tel, image strings,
 * flags), plus latitude and longitude as doubles, createTime as a long, and createId and isReward
 * as ints. writeToParcel and the Parcel constructor walk the fields in the same sequence, with the
 * doubles, the long and the ints placed between strings. CREATOR rebuilds instances from that
 * layout, and the no-arg constructor plus setters let code build one by hand.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeListResponse implements Parcelable {

    private String zip;
    private String branchId;
    private String note;
    private String addressFlag;
    private String mobileImage;
    private String address;
    private String coordinate;
    private String groupId;
    /**
     * latitude and longitude are stored as doubles next to a separate coordinate string; nothing
     * in this class keeps the two forms in step.
     */
    private double latitude;
    private String contractStrategy;
    private String branchName;
    private String mobileStyleImage;
    private String groupName;
    private long createTime;
    private int createId;
    private String telFlag;
    private String tel;
    private String id;
    private String rocid;
    private double longitude;
    /**
     * Stored as a raw int; getIsReward returns it without turning it into a boolean.
     */
    private int isReward;

    /**
     * Reads in writeToParcel's order. Because the value types are mixed, each readDouble, readLong
     * and readInt must sit at the same position as its write. One misplaced read shifts the
     * position for every field after it.
     */
    protected SubscribeListResponse(Parcel in) {
        zip = in.readString();
        branchId = in.readString();
        note = in.readString();
        addressFlag = in.readString();
        mobileImage = in.readString();
        address = in.readString();
        coordinate = in.readString();
        groupId = in.readString();
        // latitude is the ninth value, read after groupId and before contractStrategy.
        latitude = in.readDouble();
        contractStrategy = in.readString();
        branchName = in.readString();
        mobileStyleImage = in.readString();
        groupName = in.readString();
        // createTime (long) and then createId (int) come between groupName and telFlag.
        createTime = in.readLong();
        createId = in.readInt();
        telFlag = in.readString();
        tel = in.readString();
        id = in.readString();
        rocid = in.readString();
        // longitude comes after rocid, and isReward is the last value read.
        longitude = in.readDouble();
        isReward = in.readInt();
    }

    public static final Creator<SubscribeListResponse> CREATOR = new Creator<SubscribeListResponse>() {
        @Override
        public SubscribeListResponse createFromParcel(Parcel in) {
            return new SubscribeListResponse(in);
        }

        @Override
        public SubscribeListResponse[] newArray(int size) {
            return new SubscribeListResponse[size];
        }
    };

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

    public int getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIsReward() {
        return isReward;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getMobileStyleImage() {
        return mobileStyleImage;
    }

    public String getNote() {
        return note;
    }

    public String getRocid() {
        return rocid;
    }

    public String getTel() {
        return tel;
    }

    public String getTelFlag() {
        return telFlag;
    }

    public String getZip() {
        return zip;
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

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    /**
     * Stores the value as given, with no range check; the same holds for setLongitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setMobileStyleImage(String mobileStyleImage) {
        this.mobileStyleImage = mobileStyleImage;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRocid(String rocid) {
        this.rocid = rocid;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelFlag(String telFlag) {
        this.telFlag = telFlag;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Leaves all strings null and every number at 0.
     */
    public SubscribeListResponse() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the parcel layout; any change here needs the same change in the Parcel
        // constructor.
        parcel.writeString(zip);
        parcel.writeString(branchId);
        parcel.writeString(note);
        parcel.writeString(addressFlag);
        parcel.writeString(mobileImage);
        parcel.writeString(address);
        parcel.writeString(coordinate);
        parcel.writeString(groupId);
        // This is the first double in the layout, written between the groupId and contractStrategy
        // strings.
        parcel.writeDouble(latitude);
        parcel.writeString(contractStrategy);
        parcel.writeString(branchName);
        parcel.writeString(mobileStyleImage);
        parcel.writeString(groupName);
        // The long comes before the int, matching the readLong and readInt order on the read side.
        parcel.writeLong(createTime);
        parcel.writeInt(createId);
        parcel.writeString(telFlag);
        parcel.writeString(tel);
        parcel.writeString(id);
        parcel.writeString(rocid);
        // The second double, then the final int, close the layout.
        parcel.writeDouble(longitude);
        parcel.writeInt(isReward);
    }
}
