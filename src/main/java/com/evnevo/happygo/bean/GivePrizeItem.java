/*
 * Bundles a PrizeItem with a give-permission flag, a remaining count, a title and a message so
 * they pass as one Parcelable. The nested PrizeItem goes out through writeParcelable, which
 * records its class name with its data, and comes back through readParcelable using PrizeItem's
 * class loader. The two ints and two strings follow in a fixed order shared by writeToParcel and
 * the Parcel constructor.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GivePrizeItem implements Parcelable {
    private PrizeItem prizeItem;
    private int isAllowGive;
    private int remNum;
    private String title;
    private String message;

    public PrizeItem getPrizeItem() {
        return prizeItem;
    }

    public void setPrizeItem(PrizeItem prizeItem) {
        this.prizeItem = prizeItem;
    }

    public int getIsAllowGive() {
        return isAllowGive;
    }

    public void setIsAllowGive(int isAllowGive) {
        this.isAllowGive = isAllowGive;
    }

    public int getRemNum() {
        return remNum;
    }

    public void setRemNum(int remNum) {
        this.remNum = remNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public GivePrizeItem() {
    }

    protected GivePrizeItem(Parcel in) {
        // PrizeItem's class loader lets the framework resolve the recorded class name. A null
        // prizeItem is written as null and reads back as null.
        prizeItem = in.readParcelable(PrizeItem.class.getClassLoader());
        isAllowGive = in.readInt();
        remNum = in.readInt();
        title = in.readString();
        message = in.readString();
    }

    public static final Creator<GivePrizeItem> CREATOR = new Creator<GivePrizeItem>() {
        @Override
        public GivePrizeItem createFromParcel(Parcel in) {
            return new GivePrizeItem(in);
        }

        @Override
        public GivePrizeItem[] newArray(int size) {
            return new GivePrizeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are forwarded so the nested object is written under the same write
        // flags.
        dest.writeParcelable(prizeItem, flags);
        dest.writeInt(isAllowGive);
        dest.writeInt(remNum);
        dest.writeString(title);
        dest.writeString(message);
    }
}
