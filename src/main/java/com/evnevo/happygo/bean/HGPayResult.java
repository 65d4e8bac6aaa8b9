/*
 * Stores a payment result as six strings that travel through a Parcel: return code and message,
 * data info, transaction and payment types, and a store id. writeToParcel and the Parcel
 * constructor share one order: RtnCode, DataInfo, TransType, RtnMsg, PayType, StoreID. Because
 * every entry is a string, a mismatch would go undetected and shuffle values between fields.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HGPayResult implements Parcelable {

    private String RtnCode;
    private String DataInfo;
    private String TransType;
    private String RtnMsg;
    private String PayType;
    private String StoreID;

    public HGPayResult() {
    }

    public String getRtnCode() {
        return RtnCode;
    }

    /**
     * The parameter has the field's name, so this. is required. Without it the parameter would be
     * assigned to itself and the field left unchanged; every setter in this class relies on the
     * same qualification.
     */
    public void setRtnCode(String RtnCode) {
        this.RtnCode = RtnCode;
    }

    public String getDataInfo() {
        return DataInfo;
    }

    public void setDataInfo(String DataInfo) {
        this.DataInfo = DataInfo;
    }

    public String getTransType() {
        return TransType;
    }

    public void setTransType(String TransType) {
        this.TransType = TransType;
    }

    public String getRtnMsg() {
        return RtnMsg;
    }

    public void setRtnMsg(String RtnMsg) {
        this.RtnMsg = RtnMsg;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String StoreID) {
        this.StoreID = StoreID;
    }

    /**
     * Mirror of writeToParcel; keep the six reads in exactly its order.
     */
    protected HGPayResult(Parcel in) {
        RtnCode = in.readString();
        DataInfo = in.readString();
        TransType = in.readString();
        RtnMsg = in.readString();
        PayType = in.readString();
        StoreID = in.readString();
    }

    public static final Creator<HGPayResult> CREATOR = new Creator<HGPayResult>() {
        @Override
        public HGPayResult createFromParcel(Parcel in) {
            return new HGPayResult(in);
        }

        @Override
        public HGPayResult[] newArray(int size) {
            return new HGPayResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RtnCode);
        dest.writeString(DataInfo);
        dest.writeString(TransType);
        dest.writeString(RtnMsg);
        dest.writeString(PayType);
        dest.writeString(StoreID);
    }
}
