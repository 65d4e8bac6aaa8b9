/*
 * Holds four strings, status, code, error and result, as a read-only Parcelable; its single
 * constructor reads them from a Parcel, and the class has no setters.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReMemberbindingJsReturn implements Parcelable {
    private String status;
    private String code;
    private String error;
    private String result;

    /**
     * The field order here must match the order in writeToParcel, because the Parcel stores values
     * by position, not by name.
     */
    protected ReMemberbindingJsReturn(Parcel in) {
        status = in.readString();
        code = in.readString();
        error = in.readString();
        result = in.readString();
    }

    public static final Creator<ReMemberbindingJsReturn> CREATOR = new Creator<ReMemberbindingJsReturn>() {
        @Override
        public ReMemberbindingJsReturn createFromParcel(Parcel in) {
            return new ReMemberbindingJsReturn(in);
        }

        @Override
        public ReMemberbindingJsReturn[] newArray(int size) {
            return new ReMemberbindingJsReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(code);
        dest.writeString(error);
        dest.writeString(result);
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getResult() {
        return result;
    }
}
