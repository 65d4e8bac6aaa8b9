/*
 * Carries a gift's read-only name and note between Android components through a Parcel.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteGiftVo implements Parcelable {
    private String name;
    private String note;

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public VoteGiftVo() {
    }

    /**
     * Reads name and then note, the same order that writeToParcel uses. Reordering only one side
     * would swap the two strings.
     */
    protected VoteGiftVo(Parcel in) {
        name = in.readString();
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds CREATOR by this name to rebuild a VoteGiftVo from a Parcel.
     */
    public static final Creator<VoteGiftVo> CREATOR = new Creator<VoteGiftVo>() {
        @Override
        public VoteGiftVo createFromParcel(Parcel in) {
            return new VoteGiftVo(in);
        }

        @Override
        public VoteGiftVo[] newArray(int size) {
            return new VoteGiftVo[size];
        }
    };
}
