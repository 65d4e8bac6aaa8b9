/*
 * Carries a gift's image URL, note, name and int type2 between Android components through a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, three
 * strings and then one int, because a Parcel stores values by position, not by name.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchCardGift implements Parcelable {
    private String imageUrl;
    private String note;
    private String name;
    private int type2;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public int getType2() {
        return type2;
    }

    public PunchCardGift() {
    }

    protected PunchCardGift(Parcel in) {
        imageUrl = in.readString();
        note = in.readString();
        name = in.readString();
        type2 = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(note);
        dest.writeString(name);
        dest.writeInt(type2);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content-description bit mask is 0.
        return 0;
    }

    /**
     * Android looks up CREATOR by this exact name to rebuild instances. newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<PunchCardGift> CREATOR = new Creator<PunchCardGift>() {
        @Override
        public PunchCardGift createFromParcel(Parcel in) {
            return new PunchCardGift(in);
        }

        @Override
        public PunchCardGift[] newArray(int size) {
            return new PunchCardGift[size];
        }
    };
}
