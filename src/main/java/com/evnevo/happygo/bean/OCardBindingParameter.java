/*
 * Holds the result of a card binding step as six strings and passes it between Android components
 * as a Parcelable. The only constructor is the protected Parcel constructor, which CREATOR calls,
 * and setters can adjust the fields afterwards. The constructor's read order and writeToParcel's
 * write order must match, resultCode first and token last.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OCardBindingParameter implements Parcelable {

    private String resultCode;

    private String muid;
    private String msg;
    private String msisdn;
    private String rocid;
    private String token;


    /**
     * createFromParcel delegates to the protected constructor, the only constructor the class has.
     */
    public static final Parcelable.Creator<OCardBindingParameter> CREATOR
            = new Parcelable.Creator<OCardBindingParameter>() {
        @Override
        public OCardBindingParameter createFromParcel(Parcel in) {
            return new OCardBindingParameter(in);
        }

        @Override
        public OCardBindingParameter[] newArray(int size) {
            return new OCardBindingParameter[size];
        }
    };

    /**
     * Reads the six strings by position; swapping any two lines would silently exchange their
     * values.
     */
    protected OCardBindingParameter(Parcel in) {
        this.resultCode = in.readString();
        this.muid = in.readString();
        this.msg = in.readString();
        this.msisdn = in.readString();
        this.rocid = in.readString();
        this.token = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getMsg() {
        return msg;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getMuid() {
        return muid;
    }

    /**
     * String.valueOf turns a null resultCode into the text "null", so this getter never returns
     * null, unlike the other getters here.
     */
    public String getResultCode() {
        return String.valueOf(resultCode);
    }

    public String getRocid() {
        return rocid;
    }

    public String getToken() {
        return token;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setRocid(String rocid) {
        this.rocid = rocid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The text includes every field's stored value, token and msisdn among them.
     */
    @Override
    public String toString() {
        return "OCardBindingParameter{" +
                ", resultCode='" + resultCode + '\'' +
                ", muid='" + muid + '\'' +
                ", msg='" + msg + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", rocid='" + rocid + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Mirrors the order of the Parcel constructor, one string per field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resultCode);
        dest.writeString(this.muid);
        dest.writeString(this.msg);
        dest.writeString(this.msisdn);
        dest.writeString(this.rocid);
        dest.writeString(this.token);
    }
}
