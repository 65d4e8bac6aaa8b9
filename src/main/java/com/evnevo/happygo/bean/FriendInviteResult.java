/*
 * Wraps a list of FriendInviteResponse items and an int unapply, both changeable through setters,
 * and is Parcelable for passing between components. writeToParcel writes the list with
 * writeTypedList before the int. The Parcel constructor reads them back in that order using
 * FriendInviteResponse.CREATOR.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FriendInviteResult implements Parcelable {
    private List<FriendInviteResponse> dataList;
    private int unapply;

    public FriendInviteResult() {
    }

    protected FriendInviteResult(Parcel in) {
        // Returns null if a null list was written, so getDataList can return null.
        dataList = in.createTypedArrayList(FriendInviteResponse.CREATOR);
        unapply = in.readInt();
    }

    public static final Creator<FriendInviteResult> CREATOR = new Creator<FriendInviteResult>() {
        @Override
        public FriendInviteResult createFromParcel(Parcel in) {
            return new FriendInviteResult(in);
        }

        @Override
        public FriendInviteResult[] newArray(int size) {
            return new FriendInviteResult[size];
        }
    };

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<FriendInviteResponse> getDataList() {
        return dataList;
    }

    public int getUnapply() {
        return unapply;
    }

    public void setDataList(List<FriendInviteResponse> dataList) {
        this.dataList = dataList;
    }

    public void setUnapply(int unapply) {
        this.unapply = unapply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dataList);
        dest.writeInt(unapply);
    }
}
