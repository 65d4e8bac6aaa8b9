/*
 * Holds one prize record as plain fields with getters and setters, and lets Android pass it
 * between components by flattening it into a Parcel. writeToParcel writes all 29 fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor when the platform rebuilds an object. No method checks or converts values:
 * setters store whatever they are given, and getters return it unchanged.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrizeItem implements Parcelable {

    /**
     * Like the other String fields, id stays null until a setter or the Parcel constructor fills
     * it, whereas the numeric fields start at 0.
     */
    private String id;
    private String prizePoolId;
    private String code;
    private String name;
    private String imageUrl;
    /**
     * The int fields hold raw numbers with no range checks, so a value such as 150 or -1 in
     * awardPercent is stored and parcelled exactly as given.
     */
    private int category;
    private int awardPercent;
    private int prizeType;
    private int capacity;
    private int numberOfDay;
    private int numberOfCount;
    private String merchantId;
    private String awardPointId;
    private String awardPoint;
    private String expireCpn;
    private String typeCode;
    private String walletCode;
    private String giftActivityCode;
    private String productCode;
    private String productSeq;
    private String productName;
    private String redeemMode;
    private int typeInType;
    private int status;
    /**
     * These four fields are longs and are written with writeLong, so changing any of them to int
     * means changing both the write and the read, or note would be read from the wrong position.
     */
    private long createId;
    private long createTime;
    private long updateId;
    private long updateTime;
    private String note;

    /**
     * Leaves Strings null and numbers 0, so a caller must use the setters to populate the item.
     */
    public PrizeItem() {
    }

    public int getAwardPercent() {
        return awardPercent;
    }

    public String getAwardPoint() {
        return awardPoint;
    }

    public String getAwardPointId() {
        return awardPointId;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public long getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExpireCpn() {
        return expireCpn;
    }

    public String getGiftActivityCode() {
        return giftActivityCode;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getNumberOfCount() {
        return numberOfCount;
    }

    public int getNumberOfDay() {
        return numberOfDay;
    }

    public String getPrizePoolId() {
        return prizePoolId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSeq() {
        return productSeq;
    }

    public String getRedeemMode() {
        return redeemMode;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getTypeInType() {
        return typeInType;
    }

    public long getUpdateId() {
        return updateId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWalletCode() {
        return walletCode;
    }

    public void setAwardPercent(int awardPercent) {
        this.awardPercent = awardPercent;
    }

    public void setAwardPoint(String awardPoint) {
        this.awardPoint = awardPoint;
    }

    public void setAwardPointId(String awardPointId) {
        this.awardPointId = awardPointId;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireCpn(String expireCpn) {
        this.expireCpn = expireCpn;
    }

    public void setGiftActivityCode(String giftActivityCode) {
        this.giftActivityCode = giftActivityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumberOfCount(int numberOfCount) {
        this.numberOfCount = numberOfCount;
    }

    public void setNumberOfDay(int numberOfDay) {
        this.numberOfDay = numberOfDay;
    }

    public void setPrizePoolId(String prizePoolId) {
        this.prizePoolId = prizePoolId;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSeq(String productSeq) {
        this.productSeq = productSeq;
    }

    public void setRedeemMode(String redeemMode) {
        this.redeemMode = redeemMode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeInType(int typeInType) {
        this.typeInType = typeInType;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

    /**
     * Returns 0 because no field is a file descriptor; every field is a String or a primitive.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, so reading depends only on position. The sequence here is 5
     * strings, 6 ints, 11 strings, 2 ints, 4 longs and 1 string, and the Parcel constructor must
     * consume exactly that sequence. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are allowed, since writeString records null and readString returns null for
        // it on the other side.
        dest.writeString(this.id);
        dest.writeString(this.prizePoolId);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.awardPercent);
        dest.writeInt(this.prizeType);
        dest.writeInt(this.capacity);
        dest.writeInt(this.numberOfDay);
        dest.writeInt(this.numberOfCount);
        dest.writeString(this.merchantId);
        dest.writeString(this.awardPointId);
        dest.writeString(this.awardPoint);
        dest.writeString(this.expireCpn);
        dest.writeString(this.typeCode);
        dest.writeString(this.walletCode);
        dest.writeString(this.giftActivityCode);
        dest.writeString(this.productCode);
        dest.writeString(this.productSeq);
        dest.writeString(this.productName);
        dest.writeString(this.redeemMode);
        // typeInType and status come after the product strings rather than with the other ints, so
        // the reader must also switch back to readInt at this point.
        dest.writeInt(this.typeInType);
        dest.writeInt(this.status);
        dest.writeLong(this.createId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateId);
        dest.writeLong(this.updateTime);
        // note is the last value, so a new field is simplest to add after it, in both this method
        // and the Parcel constructor at the same position.
        dest.writeString(this.note);
    }

    /**
     * Rebuilds an item by reading values in the exact order writeToParcel wrote them. If one read
     * is moved or uses the wrong type, that field and the ones after it can receive wrong values.
     */
    protected PrizeItem(Parcel in) {
        this.id = in.readString();
        this.prizePoolId = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.category = in.readInt();
        this.awardPercent = in.readInt();
        this.prizeType = in.readInt();
        this.capacity = in.readInt();
        this.numberOfDay = in.readInt();
        this.numberOfCount = in.readInt();
        this.merchantId = in.readString();
        this.awardPointId = in.readString();
        this.awardPoint = in.readString();
        this.expireCpn = in.readString();
        this.typeCode = in.readString();
        this.walletCode = in.readString();
        this.giftActivityCode = in.readString();
        this.productCode = in.readString();
        this.productSeq = in.readString();
        this.productName = in.readString();
        this.redeemMode = in.readString();
        this.typeInType = in.readInt();
        this.status = in.readInt();
        this.createId = in.readLong();
        this.createTime = in.readLong();
        this.updateId = in.readLong();
        this.updateTime = in.readLong();
        this.note = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparcelling, so
     * renaming it or making it non-static breaks rebuilding from a Parcel.
     */
    public static final Creator<PrizeItem> CREATOR = new Creator<PrizeItem>() {
        @Override
        public PrizeItem createFromParcel(Parcel source) {
            return new PrizeItem(source);
        }

        @Override
        public PrizeItem[] newArray(int size) {
            return new PrizeItem[size];
        }
    };
}
