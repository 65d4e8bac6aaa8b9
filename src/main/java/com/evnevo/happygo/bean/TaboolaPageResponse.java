/*
 * Carries tagName, taboolaNewsCount, taboolaNewsParam and channelId, parcels them in that order,
 * and provides a toString for logging. The only constructor takes a Parcel, so in this code
 * instances are made through CREATOR. The fields are read only through getters.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 實作Parcelable
 */
public class TaboolaPageResponse implements Parcelable {


    private String tagName;
    private int taboolaNewsCount;
    private String taboolaNewsParam;
    private String channelId;


    /**
     * Reads a string, an int, then two strings, the same order writeToParcel writes them.
     */
    protected TaboolaPageResponse(Parcel in) {
        tagName = in.readString();
        taboolaNewsCount = in.readInt();
        taboolaNewsParam = in.readString();
        channelId = in.readString();
    }

    public static final Creator<TaboolaPageResponse> CREATOR = new Creator<TaboolaPageResponse>() {
        @Override
        public TaboolaPageResponse createFromParcel(Parcel in) {
            return new TaboolaPageResponse(in);
        }

        @Override
        public TaboolaPageResponse[] newArray(int size) {
            return new TaboolaPageResponse[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public int getTaboolaNewsCount() {
        return taboolaNewsCount;
    }

    public String getTaboolaNewsParam() {
        return taboolaNewsParam;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Wraps tagName and taboolaNewsParam in quotes but not channelId, so output looks like
        // TaboolaPageResponse{tagName='a', taboolaNewsCount=3, taboolaNewsParam='b', channelId=c}.
        return "TaboolaPageResponse{" +
                "tagName='" + tagName + '\'' +
                ", taboolaNewsCount=" + taboolaNewsCount +
                ", taboolaNewsParam='" + taboolaNewsParam + '\'' +
                ", channelId=" + channelId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout read back by the Parcel constructor.
        dest.writeString(tagName);
        dest.writeInt(taboolaNewsCount);
        dest.writeString(taboolaNewsParam);
        dest.writeString(channelId);
    }

}
