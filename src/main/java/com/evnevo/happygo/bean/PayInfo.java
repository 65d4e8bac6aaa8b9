/*
 * Carries a payment request's store, transaction type, pay type, data string, verify flag and
 * three further strings between Android components as a Parcelable. Setters fill the fields after
 * the empty constructor, or the Parcel constructor restores them together when CREATOR calls it.
 * writeToParcel and the Parcel constructor share one fixed field order, with the boolean in the
 * fifth slot.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfo  implements Parcelable {
    private String StoreID;

    private String TransType;

    private String PayType;

    private String DataInfo;

    /**
     * This flag is not written as a string; it travels as a single byte in the parcel.
     */
    private boolean verify;

    private String callback;
    private String totalParameter;
    private String homeOrPay;

    public static final Parcelable.Creator<PayInfo> CREATOR
            = new Parcelable.Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };



    public PayInfo(){}
    /**
     * The read order must match writeToParcel. The fifth value is the verify byte, and any nonzero
     * byte reads back as true.
     */
    protected PayInfo(Parcel in) {
        this.StoreID = in.readString();
        this.TransType = in.readString();
        this.PayType = in.readString();
        this.DataInfo = in.readString();
        this.verify = in.readByte()!=0;
        this.callback = in.readString();
        this.totalParameter = in.readString();
        this.homeOrPay = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public String getCallback() {
        return callback;
    }

    public String getDataInfo() {
        return DataInfo;
    }

    public String getHomeOrPay() {
        return homeOrPay;
    }

    public String getPayType() {
        return PayType;
    }

    public String getStoreID() {
        return StoreID;
    }

    public String getTotalParameter() {
        return totalParameter;
    }

    public String getTransType() {
        return TransType;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /**
     * The capitalised fields are assigned without "this" because the lower-case parameter names do
     * not shadow them.
     */
    public void setDataInfo(String dataInfo) {
        DataInfo = dataInfo;
    }

    public void setHomeOrPay(String homeOrPay) {
        this.homeOrPay = homeOrPay;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public void setTotalParameter(String totalParameter) {
        this.totalParameter = totalParameter;
    }

    public void setTransType(String transType) {
        TransType = transType;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.StoreID);
        dest.writeString(this.TransType);
        dest.writeString(this.PayType);
        dest.writeString(this.DataInfo);
        // Writes 1 for true and 0 for false. For example, verify=true produces byte 1, and the
        // Parcel constructor turns that back into true.
        dest.writeByte((byte) (this.verify ? 1 : 0));
        dest.writeString(this.callback);
        dest.writeString(this.totalParameter);
        dest.writeString(this.homeOrPay);
    }

}
