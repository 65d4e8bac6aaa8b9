/*
 * Holds the strings datetime, caseId and rocid as a Parcelable, with a getter and setter for each;
 * the Parcel form stores the three in that order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterOTPSMSResponse implements Parcelable {
    public static final Parcelable.Creator<RegisterOTPSMSResponse> CREATOR = new Parcelable.Creator<RegisterOTPSMSResponse>() {
        @Override
        public RegisterOTPSMSResponse createFromParcel(Parcel in) {
            return new RegisterOTPSMSResponse(in);
        }

        @Override
        public RegisterOTPSMSResponse[] newArray(int size) {
            return new RegisterOTPSMSResponse[size];
        }
    };
    /**
     * datetime is plain text; this class neither parses nor checks it.
     */
    private String datetime;
    private String caseId;
    private String rocid;

    public RegisterOTPSMSResponse() {
    }

    /**
     * Reads datetime, caseId and rocid in the order writeToParcel writes them, so any reordering
     * must be made in both methods.
     */
    protected RegisterOTPSMSResponse(Parcel in) {
        datetime = in.readString();
        caseId = in.readString();
        rocid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(datetime);
        dest.writeString(caseId);
        dest.writeString(rocid);
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getRocid() {
        return rocid;
    }

    public void setRocid(String rocid) {
        this.rocid = rocid;
    }
}
