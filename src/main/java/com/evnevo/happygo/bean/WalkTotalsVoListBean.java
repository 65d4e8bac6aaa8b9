/*
 * Mutable walk-total item that is both Parcelable and a picker entry whose display text is
 * orgName. The Parcel constructor and writeToParcel form a matched pair: they move id, walkId,
 * type, orgName and stepNum in that order. type goes as an int between the walkId and orgName
 * strings.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkTotalsVoListBean implements Parcelable, com.contrarywind.interfaces.IPickerViewData {
    private String id;
    private String walkId;
    private int type;
    private String orgName;
    private String stepNum;

    public WalkTotalsVoListBean() {}

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray returns an array of the requested size with null slots.
     */
    public static final Creator<WalkTotalsVoListBean> CREATOR = new Creator<WalkTotalsVoListBean>() {
        @Override
        public WalkTotalsVoListBean createFromParcel(Parcel in) {
            return new WalkTotalsVoListBean(in);
        }

        @Override
        public WalkTotalsVoListBean[] newArray(int size) {
            return new WalkTotalsVoListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStepNum() {
        return stepNum;
    }

    public int getType() {
        return type;
    }

    public String getWalkId() {
        return walkId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWalkId(String walkId) {
        this.walkId = walkId;
    }

    /**
     * Reads must mirror writeToParcel in both order and type. For example, reading type with
     * readString instead of readInt would misalign orgName and stepNum.
     */
    protected WalkTotalsVoListBean(Parcel in) {
        id = in.readString();
        walkId = in.readString();
        type = in.readInt();
        orgName = in.readString();
        stepNum = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(walkId);
        dest.writeInt(type);
        dest.writeString(orgName);
        dest.writeString(stepNum);
    }

    // Text shown for this item in a picker
    @Override
    public String getPickerViewText() {
        return orgName;
    }
}
