/*
 * Groups a list of join records, a theme object and a count into one Parcelable, so they can
 * travel together between Android components. The Parcel constructor and writeToParcel handle the
 * list, the theme and the count in the same order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllShareVo implements Parcelable {

    private List<ThemeJoinRecordVo> dataList;
    private ThemeVo ddTheme;
    /**
     * count is stored on its own; nothing in this class ties it to the size of dataList.
     */
    private int count;

    public AllShareVo() {
    }

    /**
     * Reads the list, then the theme, then the count, mirroring writeToParcel; a null list or
     * theme that was written reads back as null.
     */
    protected AllShareVo(Parcel in) {
        dataList = in.createTypedArrayList(ThemeJoinRecordVo.CREATOR);
        ddTheme = in.readParcelable(ThemeVo.class.getClassLoader());
        count = in.readInt();
    }

    public int getCount() {
        return count;
    }

    public List<ThemeJoinRecordVo> getDataList() {
        return dataList;
    }

    public ThemeVo getDdTheme() {
        return ddTheme;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataList(List<ThemeJoinRecordVo> dataList) {
        this.dataList = dataList;
    }

    public void setDdTheme(ThemeVo ddTheme) {
        this.ddTheme = ddTheme;
    }

    public static final Creator<AllShareVo> CREATOR = new Creator<AllShareVo>() {
        @Override
        public AllShareVo createFromParcel(Parcel in) {
            return new AllShareVo(in);
        }

        @Override
        public AllShareVo[] newArray(int size) {
            return new AllShareVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores only the elements, so the constructor has to supply
        // ThemeJoinRecordVo.CREATOR to rebuild them.
        dest.writeTypedList(dataList);
        dest.writeParcelable(ddTheme, flags);
        dest.writeInt(count);
    }
}
