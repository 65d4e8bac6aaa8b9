/*
 * Vote list item holding a background image and a selected count, parceled as a string followed by
 * an int.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameVoteListItem implements Parcelable {
    private String bgImage;
    private int selectNum;

    public String getBgImage() {
        return bgImage;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Kept because the Parcel constructor would otherwise remove the implicit default constructor.
     */
    public GameVoteListItem() {
    }

    /**
     * Reads bgImage and then selectNum, the same order writeToParcel writes them.
     */
    protected GameVoteListItem(Parcel in) {
        bgImage = in.readString();
        selectNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgImage);
        dest.writeInt(selectNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the Parcel constructor; the elements of newArray's array start as null.
     */
    public static final Creator<GameVoteListItem> CREATOR = new Creator<GameVoteListItem>() {
        @Override
        public GameVoteListItem createFromParcel(Parcel in) {
            return new GameVoteListItem(in);
        }

        @Override
        public GameVoteListItem[] newArray(int size) {
            return new GameVoteListItem[size];
        }
    };
}
