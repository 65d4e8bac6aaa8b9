/*
 * Wraps an id string, a message and a result string, with accessors and Parcelable support.
 * writeToParcel and the Parcel constructor both use the order hgp_id, message, result. All three
 * are strings, so reordering one side would swap values silently rather than fail.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HgPIdResponse implements Parcelable {
    private String hgp_id;
    private String message;
    private String result;

    public HgPIdResponse() {
    }

    public String getHgp_id() {
        return hgp_id;
    }

    public void setHgp_id(String hgp_id) {
        this.hgp_id = hgp_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    protected HgPIdResponse(Parcel in) {
        hgp_id = in.readString();
        message = in.readString();
        result = in.readString();
    }

    public static final Creator<HgPIdResponse> CREATOR = new Creator<HgPIdResponse>() {
        @Override
        public HgPIdResponse createFromParcel(Parcel in) {
            return new HgPIdResponse(in);
        }

        @Override
        public HgPIdResponse[] newArray(int size) {
            return new HgPIdResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hgp_id);
        dest.writeString(message);
        dest.writeString(result);
    }
}
