/*
 * Holds two share counters, total rewards and total shares, and carries them between Android
 * components as a Parcelable through CREATOR.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllShareOperationBean implements Parcelable {
    private int totalRewardNum;
    private int totalShareNum;

    /**
     * Leaves both counters at 0 until the setters are called.
     */
    public AllShareOperationBean() {
    }

    /**
     * Reads totalRewardNum and then totalShareNum, the same order writeToParcel uses; swapping the
     * two reads, or the two writes, would exchange the counts.
     */
    protected AllShareOperationBean(Parcel in) {
        totalRewardNum = in.readInt();
        totalShareNum = in.readInt();
    }

    public static final Creator<AllShareOperationBean> CREATOR = new Creator<AllShareOperationBean>() {
        @Override
        public AllShareOperationBean createFromParcel(Parcel in) {
            return new AllShareOperationBean(in);
        }

        @Override
        public AllShareOperationBean[] newArray(int size) {
            return new AllShareOperationBean[size];
        }
    };

    public int getTotalRewardNum() {
        return totalRewardNum;
    }

    public int getTotalShareNum() {
        return totalShareNum;
    }

    public void setTotalRewardNum(int totalRewardNum) {
        this.totalRewardNum = totalRewardNum;
    }

    public void setTotalShareNum(int totalShareNum) {
        this.totalShareNum = totalShareNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalRewardNum);
        dest.writeInt(totalShareNum);
    }
}
