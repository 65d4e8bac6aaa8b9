/*
 * Holds one record of three image strings (bgImg, rouletteImg, pointerImg) and a note, tied to an
 * activityId, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the six fields in the same order: two longs, then four strings.
 * CREATOR rebuilds an item by calling that constructor, while the no-arg constructor and setters
 * let code fill one by hand.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RouletteImgItem implements Parcelable {
    private long id;
    private long activityId;
    private String bgImg;
    private String rouletteImg;
    private String pointerImg;
    private String note;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field on
     * only one side shifts every later read.
     */
    protected RouletteImgItem(Parcel in) {
        id = in.readLong();
        activityId = in.readLong();
        bgImg = in.readString();
        rouletteImg = in.readString();
        pointerImg = in.readString();
        note = in.readString();
    }

    /**
     * Parcelable requires this static field; Android uses it to rebuild single items and arrays
     * from a parcel.
     */
    public static final Creator<RouletteImgItem> CREATOR = new Creator<RouletteImgItem>() {
        @Override
        public RouletteImgItem createFromParcel(Parcel in) {
            return new RouletteImgItem(in);
        }

        @Override
        public RouletteImgItem[] newArray(int size) {
            return new RouletteImgItem[size];
        }
    };

    public long getActivityId() {
        return activityId;
    }

    public String getBgImg() {
        return bgImg;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPointerImg() {
        return pointerImg;
    }

    public String getRouletteImg() {
        return rouletteImg;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPointerImg(String pointerImg) {
        this.pointerImg = pointerImg;
    }

    public void setRouletteImg(String rouletteImg) {
        this.rouletteImg = rouletteImg;
    }

    /**
     * Leaves both ids at 0 and all four strings null until the setters fill them.
     */
    public RouletteImgItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout read back by the Parcel constructor; Parcel writes a
        // null string as null and reads it back as null.
        parcel.writeLong(id);
        parcel.writeLong(activityId);
        parcel.writeString(bgImg);
        parcel.writeString(rouletteImg);
        parcel.writeString(pointerImg);
        parcel.writeString(note);
    }
}
