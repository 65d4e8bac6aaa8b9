/*
 * Holds seven text values, RESPONSE_CODE, DATE, TRANS_POINT, AIR, TIME, REMAIN_POINT and RRN, and
 * moves them through a Parcel in that order. Each field has a getter and setter named after it,
 * and the no-argument constructor lets code build an instance and fill it through the setters.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundMediaResponse implements Parcelable {

    public static final Creator<RefundMediaResponse> CREATOR = new Creator<RefundMediaResponse>() {
        @Override
        public RefundMediaResponse createFromParcel(Parcel in) {
            return new RefundMediaResponse(in);
        }

        @Override
        public RefundMediaResponse[] newArray(int size) {
            return new RefundMediaResponse[size];
        }
    };

    /**
     * The upper-case names are kept as they are, and the accessors repeat them (for example
     * getTRANS_POINT), so renaming a field means renaming its getter and setter too.
     */
    private String RESPONSE_CODE;
    private String DATE;
    /**
     * Point amounts are strings, so any arithmetic on TRANS_POINT or REMAIN_POINT needs parsing
     * and a plan for null or non-numeric text.
     */
    private String TRANS_POINT;
    private String AIR;
    private String TIME;
    private String REMAIN_POINT;
    private String RRN;

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public RefundMediaResponse() {
    }

    /**
     * Reads the seven strings in the same sequence writeToParcel writes them, starting with
     * RESPONSE_CODE and ending with RRN.
     */
    protected RefundMediaResponse(Parcel in) {
        RESPONSE_CODE = in.readString();
        DATE = in.readString();
        TRANS_POINT = in.readString();
        AIR = in.readString();
        TIME = in.readString();
        REMAIN_POINT = in.readString();
        RRN = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RESPONSE_CODE);
        dest.writeString(DATE);
        dest.writeString(TRANS_POINT);
        dest.writeString(AIR);
        dest.writeString(TIME);
        dest.writeString(REMAIN_POINT);
        dest.writeString(RRN);
    }

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public void setRESPONSE_CODE(String RESPONSE_CODE) {
        this.RESPONSE_CODE = RESPONSE_CODE;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getTRANS_POINT() {
        return TRANS_POINT;
    }

    public void setTRANS_POINT(String TRANS_POINT) {
        this.TRANS_POINT = TRANS_POINT;
    }

    public String getAIR() {
        return AIR;
    }

    public void setAIR(String AIR) {
        this.AIR = AIR;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getREMAIN_POINT() {
        return REMAIN_POINT;
    }

    public void setREMAIN_POINT(String REMAIN_POINT) {
        this.REMAIN_POINT = REMAIN_POINT;
    }

    public String getRRN() {
        return RRN;
    }

    public void setRRN(String RRN) {
        this.RRN = RRN;
    }
}
