/*
 * Carries six string fields of a response, among them result, mobile and rocid, and lets them pass
 * between Android components as a Parcelable. Every field is a String, so the parcel round trip
 * depends only on writeToParcel and the Parcel constructor keeping the same order. If the two
 * orders differ, the code still compiles and runs, but values end up in the wrong fields.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelPhoneTypeResponse implements Parcelable {

    private String mphoneType;
    private String message;
    private String result;
    private String mobile;
    private String rocid;
    private String msg;

    /**
     * Must read in writeToParcel's order: mphoneType, message, result, mobile, rocid, msg.
     */
    protected SelPhoneTypeResponse(Parcel in) {
        mphoneType = in.readString();
        message = in.readString();
        result = in.readString();
        mobile = in.readString();
        rocid = in.readString();
        msg = in.readString();
    }

    /**
     * Android finds this field to rebuild instances and arrays.
     */
    public static final Creator<SelPhoneTypeResponse> CREATOR = new Creator<SelPhoneTypeResponse>() {
        @Override
        public SelPhoneTypeResponse createFromParcel(Parcel in) {
            return new SelPhoneTypeResponse(in);
        }

        @Override
        public SelPhoneTypeResponse[] newArray(int size) {
            return new SelPhoneTypeResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMphoneType() {
        return mphoneType;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getRocid() {
        return rocid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMphoneType(String mphoneType) {
        this.mphoneType = mphoneType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRocid(String rocid) {
        this.rocid = rocid;
    }

    /**
     * Leaves all six fields null.
     */
    public SelPhoneTypeResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // With all-string fields, reordering a write without the matching read is not caught at
        // runtime. For example, swapping message and result here would put the message text into
        // result.
        parcel.writeString(mphoneType);
        parcel.writeString(message);
        parcel.writeString(result);
        parcel.writeString(mobile);
        parcel.writeString(rocid);
        parcel.writeString(msg);
    }
}
