/*
 * Mutable Parcelable describing one media item by id, name and path, plus two ints, targetNum and
 * playNum. Code that builds instances uses the no-arg constructor and setters. The Parcel
 * constructor rebuilds an instance from the three strings followed by the two ints, the same order
 * writeToParcel uses.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameRefundMedia implements Parcelable {
    private String id;
    private String mediaName;
    private String mediaPath;
    private int targetNum;
    private int playNum;

    public GameRefundMedia() {
    }

    protected GameRefundMedia(Parcel in) {
        id = in.readString();
        mediaName = in.readString();
        mediaPath = in.readString();
        // targetNum is read before playNum. Swapping these two reads, here or in writeToParcel,
        // would exchange the values silently, because both are ints.
        targetNum = in.readInt();
        playNum = in.readInt();
    }

    public static final Creator<GameRefundMedia> CREATOR = new Creator<GameRefundMedia>() {
        @Override
        public GameRefundMedia createFromParcel(Parcel in) {
            return new GameRefundMedia(in);
        }

        @Override
        public GameRefundMedia[] newArray(int size) {
            return new GameRefundMedia[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setTargetNum(int targetNum) {
        this.targetNum = targetNum;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mediaName);
        dest.writeString(mediaPath);
        dest.writeInt(targetNum);
        dest.writeInt(playNum);
    }
}
