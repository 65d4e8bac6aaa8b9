/*
 * Holds one home-screen entry that carries an activity object, an ad object and two ints, and lets
 * it pass between Android components as a Parcelable. The Parcel constructor reads back exactly
 * what writeToParcel writes, in the same order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTaskBean implements Parcelable {
    private ActivityResponse activityVo;
    private HomeADServiceResponse adVo;
    private int seq;
    private int type;

    public HomeTaskBean() {
    }

    /**
     * Reads must follow writeToParcel's order: the two nested objects, then seq, then type.
     * Swapping any pair would give wrong values. Each class loader lets the nested type be found,
     * and a null written there comes back as null.
     */
    protected HomeTaskBean(Parcel in) {
        activityVo = in.readParcelable(ActivityResponse.class.getClassLoader());
        adVo = in.readParcelable(HomeADServiceResponse.class.getClassLoader());
        seq = in.readInt();
        type = in.readInt();
    }

    /**
     * The platform calls createFromParcel to rebuild an entry from a Parcel, and newArray to make
     * a typed array of empty slots.
     */
    public static final Creator<HomeTaskBean> CREATOR = new Creator<HomeTaskBean>() {
        @Override
        public HomeTaskBean createFromParcel(Parcel in) {
            return new HomeTaskBean(in);
        }

        @Override
        public HomeTaskBean[] newArray(int size) {
            return new HomeTaskBean[size];
        }
    };

    public ActivityResponse getActivityVo() {
        return activityVo;
    }

    public HomeADServiceResponse getAdVo() {
        return adVo;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setActivityVo(ActivityResponse activityVo) {
        this.activityVo = activityVo;
    }

    public void setAdVo(HomeADServiceResponse adVo) {
        this.adVo = adVo;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(activityVo, flags);
        dest.writeParcelable(adVo, flags);
        dest.writeInt(seq);
        dest.writeInt(type);
    }
}
