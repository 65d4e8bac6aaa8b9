/*
 * Carries two integer push preferences, systemPref and campaignPref, as a Parcelable with a plain
 * getter and setter for each.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushSettingResponse implements Parcelable {
    public static final Parcelable.Creator<PushSettingResponse> CREATOR = new Parcelable.Creator<PushSettingResponse>() {
        @Override
        public PushSettingResponse createFromParcel(Parcel in) {
            return new PushSettingResponse(in);
        }

        @Override
        public PushSettingResponse[] newArray(int size) {
            return new PushSettingResponse[size];
        }
    };
    /**
     * Primitive ints, so an unset preference reads as 0 and can never be null.
     */
    private int systemPref;
    private int campaignPref;

    public PushSettingResponse() {
    }

    /**
     * Reads systemPref and then campaignPref, the order writeToParcel writes them; reordering only
     * one side would swap the two values.
     */
    protected PushSettingResponse(Parcel in) {
        systemPref = in.readInt();
        campaignPref = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(systemPref);
        dest.writeInt(campaignPref);
    }

    public int getSystemPref() {
        return systemPref;
    }

    public void setSystemPref(int systemPref) {
        this.systemPref = systemPref;
    }

    public int getCampaignPref() {
        return campaignPref;
    }

    public void setCampaignPref(int campaignPref) {
        this.campaignPref = campaignPref;
    }
}
