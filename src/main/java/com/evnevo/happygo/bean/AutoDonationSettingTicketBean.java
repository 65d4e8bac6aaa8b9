/*
 * Pairs an id and a name with a checked flag that callers toggle through setCheck, and makes the
 * three values Parcelable. The flag travels as a single byte.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoDonationSettingTicketBean implements Parcelable {
    private boolean isCheck;
    private String id;
    private String name;

    protected AutoDonationSettingTicketBean(Parcel in) {
        // Any nonzero byte reads back as true. writeToParcel writes 1 for true and 0 for false, so
        // the value survives a round trip.
        isCheck = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
    }

    public AutoDonationSettingTicketBean() {
    }

    /**
     * Sets all three values at once. The no-argument constructor instead leaves the flag false and
     * both strings null.
     */
    public AutoDonationSettingTicketBean(boolean isCheck, String id, String name) {
        this.isCheck = isCheck;
        this.id = id;
        this.name = name;
    }

    public static final Creator<AutoDonationSettingTicketBean> CREATOR = new Creator<AutoDonationSettingTicketBean>() {
        @Override
        public AutoDonationSettingTicketBean createFromParcel(Parcel in) {
            return new AutoDonationSettingTicketBean(in);
        }

        @Override
        public AutoDonationSettingTicketBean[] newArray(int size) {
            return new AutoDonationSettingTicketBean[size];
        }
    };

    public boolean isCheck() {
        return isCheck;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first, ahead of the two strings, to match the read order in the Parcel
        // constructor.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
    }
}
