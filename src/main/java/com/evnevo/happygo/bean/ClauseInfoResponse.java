/*
 * Holds a single boolean and moves it across Android Parcels as one byte.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClauseInfoResponse implements Parcelable {

    private boolean is_agree;

    public ClauseInfoResponse() {
    }

    /**
     * Reads exactly one byte, mirroring writeToParcel; any nonzero value becomes true.
     */
    protected ClauseInfoResponse(Parcel in) {
        is_agree = in.readByte() != 0;
    }

    public static final Creator<ClauseInfoResponse> CREATOR = new Creator<ClauseInfoResponse>() {
        @Override
        public ClauseInfoResponse createFromParcel(Parcel in) {
            return new ClauseInfoResponse(in);
        }

        @Override
        public ClauseInfoResponse[] newArray(int size) {
            return new ClauseInfoResponse[size];
        }
    };

    public boolean isIs_agree() {
        return is_agree;
    }

    public void setIs_agree(boolean is_agree) {
        this.is_agree = is_agree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as byte 1 and false as 0, so a round trip always restores the original
        // value.
        dest.writeByte((byte) (is_agree ? 1 : 0));
    }
}
