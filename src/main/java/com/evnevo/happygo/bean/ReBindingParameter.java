/*
 * Carries a rebinding result as a Parcelable: a numeric result plus the strings muid, msg, msisdn,
 * rocid and token. Its only constructor reads a Parcel, and setResult is its only setter.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReBindingParameter implements Parcelable {

    /**
     * A primitive int, so it reads as 0 when the Parcel held 0; after construction, setResult is
     * the only way to change it.
     */
    private int result;
    private String muid;
    private String msg;
    private String msisdn;
    private String rocid;
    private String token;

    /**
     * Reads result first as an int, then the five strings, in the order writeToParcel writes them.
     */
    protected ReBindingParameter(Parcel in) {
        result = in.readInt();
        muid = in.readString();
        msg = in.readString();
        msisdn = in.readString();
        rocid = in.readString();
        token = in.readString();
    }

    public static final Creator<ReBindingParameter> CREATOR = new Creator<ReBindingParameter>() {
        @Override
        public ReBindingParameter createFromParcel(Parcel in) {
            return new ReBindingParameter(in);
        }

        @Override
        public ReBindingParameter[] newArray(int size) {
            return new ReBindingParameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(muid);
        dest.writeString(msg);
        dest.writeString(msisdn);
        dest.writeString(rocid);
        dest.writeString(token);
    }

    public int getResult() {
        return result;
    }

    public String getMuid() {
        return muid;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRocid() {
        return rocid;
    }

    public String getToken() {
        return token;
    }


    public void setResult(int result) {
        this.result = result;
    }

}
