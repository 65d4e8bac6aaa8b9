/*
 * Holds one donation record entry as six string fields and makes it Parcelable so entries can be
 * passed between Android components. The Parcel order is giveType, giveSnName, givePoint, hgUid,
 * uuid, giveSn. This differs from the declaration order, and only the Parcel constructor and
 * writeToParcel have to agree on it.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoDonationListItem implements Parcelable {
    //贈送公益捐贈記錄裡的項目資訊
    private String givePoint;  //點數
    private String giveSnName; //公益捐贈名稱
    private String giveSn;
    private String giveType; //贈送方式
    private String hgUid; //使用者編號
    private String uuid;

    /**
     * Follows the writeToParcel order, not the declaration order. Reordering the fields above is
     * harmless, but reordering these reads is not.
     */
    protected AutoDonationListItem(Parcel in) {
        giveType = in.readString();
        giveSnName = in.readString();
        givePoint = in.readString();
        hgUid = in.readString();
        uuid = in.readString();
        giveSn = in.readString();
    }

    /**
     * Leaves all six fields null until setters fill them.
     */
    public AutoDonationListItem() {
    }

    public static final Creator<AutoDonationListItem> CREATOR = new Creator<AutoDonationListItem>() {
        @Override
        public AutoDonationListItem createFromParcel(Parcel in) {
            return new AutoDonationListItem(in);
        }

        @Override
        public AutoDonationListItem[] newArray(int size) {
            return new AutoDonationListItem[size];
        }
    };

    public String getGivePoint() {
        return givePoint;
    }

    public String getGiveSn() {
        return giveSn;
    }

    public String getGiveSnName() {
        return giveSnName;
    }

    public String getGiveType() {
        return giveType;
    }

    public String getHgUid() {
        return hgUid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setGivePoint(String givePoint) {
        this.givePoint = givePoint;
    }

    public void setGiveSn(String giveSn) {
        this.giveSn = giveSn;
    }

    public void setGiveSnName(String giveSnName) {
        this.giveSnName = giveSnName;
    }

    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    public void setHgUid(String hgUid) {
        this.hgUid = hgUid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits the six strings in the order the Parcel constructor reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giveType);
        dest.writeString(giveSnName);
        dest.writeString(givePoint);
        dest.writeString(hgUid);
        dest.writeString(uuid);
        dest.writeString(giveSn);
    }
}
