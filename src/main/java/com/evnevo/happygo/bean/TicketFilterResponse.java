/*
 * Holds a filter option's text and a check flag that setCheck can toggle. Both pass through a
 * Parcel, so a selection survives the trip between components.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketFilterResponse implements Parcelable {
    private boolean check;
    private String text;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getText() {
        return text;
    }

    public TicketFilterResponse() {
    }

    /**
     * Reads the flag as a byte, where any nonzero value means true, and then reads the text. This
     * order mirrors writeToParcel and must stay in step with it.
     */
    protected TicketFilterResponse(Parcel in) {
        check = in.readByte() != 0;
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel write here has no boolean form, so the flag goes out as byte 1 for true and 0
        // for false.
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TicketFilterResponse> CREATOR = new Creator<TicketFilterResponse>() {
        @Override
        public TicketFilterResponse createFromParcel(Parcel in) {
            return new TicketFilterResponse(in);
        }

        @Override
        public TicketFilterResponse[] newArray(int size) {
            return new TicketFilterResponse[size];
        }
    };
}
