/*
 * Carries an activity type's Chinese and English names and a nullable numeric type code between
 * Android components as a Parcelable. Its only constructor takes a Parcel and it has no setters,
 * so instances are built through CREATOR.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityTypeListResponse implements Parcelable {
    private String nameCh;
    private String nameEn;
    private Integer type;

    protected ActivityTypeListResponse(Parcel in) {
        nameCh = in.readString();
        nameEn = in.readString();
        // A leading byte tells whether type was present: 0 means null and no int follows, and any
        // other byte means an int follows. For example, type 3 is stored as byte 1 followed by 3.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
    }

    public static final Creator<ActivityTypeListResponse> CREATOR = new Creator<ActivityTypeListResponse>() {
        @Override
        public ActivityTypeListResponse createFromParcel(Parcel in) {
            return new ActivityTypeListResponse(in);
        }

        @Override
        public ActivityTypeListResponse[] newArray(int size) {
            return new ActivityTypeListResponse[size];
        }
    };

    public String getNameCh() {
        return nameCh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActivityTypeListResponse{" +
                "nameCh='" + nameCh + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameCh);
        dest.writeString(nameEn);
        // Writes the presence byte that the constructor checks first, because writeInt cannot hold
        // null.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
    }
}
