/*
 * Carries a result code and message between Android components as a Parcelable. The public no-arg
 * constructor leaves both null for later assignment.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EinvoiceScanInfo implements Parcelable {
    String resultCode;
    String rCodeMsg;

    public EinvoiceScanInfo(){}
    /**
     * Reads resultCode and then rCodeMsg, the same order writeToParcel writes them. Swapping
     * either side would swap the two values silently.
     */
    protected EinvoiceScanInfo(Parcel in) {
        resultCode = in.readString();
        rCodeMsg = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<EinvoiceScanInfo> CREATOR = new Creator<EinvoiceScanInfo>() {
        @Override
        public EinvoiceScanInfo createFromParcel(Parcel in) {
            return new EinvoiceScanInfo(in);
        }

        @Override
        public EinvoiceScanInfo[] newArray(int size) {
            return new EinvoiceScanInfo[size];
        }
    };

    public String getResultCode() {
        return resultCode;
    }

    public String getrCodeMsg() {
        return rCodeMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultCode);
        dest.writeString(rCodeMsg);
    }
}
