/*
 * Holds three strings (RESULT, NAME, MPHONE) with getters and setters and moves them across
 * Android Parcels. writeToParcel writes them in that order, and the Parcel constructor, used by
 * CREATOR, reads them back in the same order; a new instance starts with all three null.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckRocidResponse implements Parcelable {

    private String RESULT;
    private String NAME;
    private String MPHONE;

    public CheckRocidResponse() {
    }

    protected CheckRocidResponse(Parcel in) {
        RESULT = in.readString();
        NAME = in.readString();
        MPHONE = in.readString();
    }

    public static final Creator<CheckRocidResponse> CREATOR = new Creator<CheckRocidResponse>() {
        @Override
        public CheckRocidResponse createFromParcel(Parcel in) {
            return new CheckRocidResponse(in);
        }

        @Override
        public CheckRocidResponse[] newArray(int size) {
            return new CheckRocidResponse[size];
        }
    };

    public String getMPHONE() {
        return MPHONE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setMPHONE(String MPHONE) {
        this.MPHONE = MPHONE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay matched with the Parcel constructor; since all three values are strings,
     * swapping two writes would exchange values without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RESULT);
        dest.writeString(NAME);
        dest.writeString(MPHONE);
    }
}
