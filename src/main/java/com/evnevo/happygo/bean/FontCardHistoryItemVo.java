/*
 * Mutable Parcelable holding an int ct and a String cardItemId. Callers can build an instance with
 * the no-arg constructor and setters. The Parcel constructor reads ct and then cardItemId, in the
 * order writeToParcel writes them.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FontCardHistoryItemVo implements Parcelable {
    private int ct;
    private String cardItemId;

    /**
     * Leaves ct at 0 and cardItemId null until the setters run.
     */
    public FontCardHistoryItemVo() {
    }

    /**
     * The int is read first and the string second; this order must match writeToParcel.
     */
    protected FontCardHistoryItemVo(Parcel in) {
        ct = in.readInt();
        cardItemId = in.readString();
    }

    public static final Creator<FontCardHistoryItemVo> CREATOR = new Creator<FontCardHistoryItemVo>() {
        @Override
        public FontCardHistoryItemVo createFromParcel(Parcel in) {
            return new FontCardHistoryItemVo(in);
        }

        @Override
        public FontCardHistoryItemVo[] newArray(int size) {
            return new FontCardHistoryItemVo[size];
        }
    };

    public String getCardItemId() {
        return cardItemId;
    }

    public int getCt() {
        return ct;
    }

    public void setCardItemId(String cardItemId) {
        this.cardItemId = cardItemId;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ct);
        dest.writeString(cardItemId);
    }
}
