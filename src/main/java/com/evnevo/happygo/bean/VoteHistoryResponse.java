/*
 * Holds a VoteGiftVo and two booleans and moves them through a Parcel. The gift is nested as its
 * own Parcelable, and each boolean takes one byte.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteHistoryResponse implements Parcelable {

    private VoteGiftVo gift;
    private boolean joinGame;
    private boolean prize;

    public VoteHistoryResponse() {
    }

    protected VoteHistoryResponse(Parcel in) {
        // readParcelable needs the VoteGiftVo class loader to find that class, and it returns null
        // when a null gift was written.
        gift = in.readParcelable(VoteGiftVo.class.getClassLoader());
        // A non-zero byte reads as true, matching the 1 or 0 written for each boolean.
        joinGame = in.readByte() != 0;
        prize = in.readByte() != 0;
    }

    public static final Creator<VoteHistoryResponse> CREATOR = new Creator<VoteHistoryResponse>() {
        @Override
        public VoteHistoryResponse createFromParcel(Parcel in) {
            return new VoteHistoryResponse(in);
        }

        @Override
        public VoteHistoryResponse[] newArray(int size) {
            return new VoteHistoryResponse[size];
        }
    };

    public VoteGiftVo getGift() {
        return gift;
    }

    public boolean isJoinGame() {
        return joinGame;
    }

    public boolean isPrize() {
        return prize;
    }

    public void setGift(VoteGiftVo gift) {
        this.gift = gift;
    }

    public void setJoinGame(boolean joinGame) {
        this.joinGame = joinGame;
    }

    public void setPrize(boolean prize) {
        this.prize = prize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the gift's class before its contents and handles a null gift;
        // the flags are passed through to it.
        dest.writeParcelable(gift, flags);
        dest.writeByte((byte) (joinGame ? 1 : 0));
        dest.writeByte((byte) (prize ? 1 : 0));
    }
}
