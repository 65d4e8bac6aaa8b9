package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import h6.c_2;

/**
 * Activity entry passed between components as a Parcelable. It has getters and no setters, so
 * values come from the parcel constructor or from direct assignment of the fields.
 */
public class CumulativeActListResponse implements Parcelable {
    @c_2("progId")
    private String progId;
    @c_2("actId")
    private String actId;
    @c_2("actName")
    private String actName;
    @c_2("actPic")
    private String actPic;
    @c_2("actUrl")
    private String actUrl;
    @c_2("progType")
    private String progType;
    @c_2("dispType")
    private String dispType;
    @c_2("maskType")
    private String maskType;
    @c_2("compRatio")
    private int compRatio;
    @c_2("transResultType")
    private String transResultType;
    @c_2("custAmount")
    private String custAmount;
    @c_2("custAmountExp")
    private String custAmountExp;
    @c_2("custTotalAwardQty")
    private String custTotalAwardQty;
    @c_2("custMaxAwardQty")
    private String custMaxAwardQty;
    @c_2("awardType")
    private String awardType;
    @c_2("remainAwardCnt")
    private String remainAwardCnt;
    @c_2("progEndDate")
    private String progEndDate;
    @c_2("progWords")
    private String progWords;
    @c_2("progUrl")
    private String progUrl;

    /**
     * Reads fields in exactly the order writeToParcel writes them. All but compRatio are strings,
     * so swapping two string reads throws no error; it silently puts, for example, actName into
     * actPic. compRatio is the ninth value on both sides and uses readInt to match writeInt.
     */
    protected CumulativeActListResponse(Parcel in) {
        progId = in.readString();
        actId = in.readString();
        actName = in.readString();
        actPic = in.readString();
        actUrl = in.readString();
        progType = in.readString();
        dispType = in.readString();
        maskType = in.readString();
        compRatio = in.readInt();
        transResultType = in.readString();
        custAmount = in.readString();
        custAmountExp = in.readString();
        custTotalAwardQty = in.readString();
        custMaxAwardQty = in.readString();
        awardType = in.readString();
        remainAwardCnt = in.readString();
        progEndDate = in.readString();
        progWords = in.readString();
        progUrl = in.readString();
    }

    /**
     * The platform looks this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<CumulativeActListResponse> CREATOR = new Creator<CumulativeActListResponse>() {
        @Override
        public CumulativeActListResponse createFromParcel(Parcel in) {
            return new CumulativeActListResponse(in);
        }

        @Override
        public CumulativeActListResponse[] newArray(int size) {
            return new CumulativeActListResponse[size];
        }
    };

    public String getProgId() {
        return progId;
    }

    public String getActId() {
            return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getActPic() {
        return actPic;
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getProgType() {
        return progType;
    }

    public String getDispType() {
        return dispType;
    }

    public String getMaskType() {
        return maskType;
    }

    public int getCompRatio() {
        return compRatio;
    }

    public String getTransResultType() {
        return transResultType;
    }

    public String getCustAmount() {
        return custAmount;
    }

    public String getCustAmountExp() {
        return custAmountExp;
    }

    public String getCustTotalAwardQty() {
        return custTotalAwardQty;
    }

    public String getCustMaxAwardQty() {
        return custMaxAwardQty;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getRemainAwardCnt() {
        return remainAwardCnt;
    }

    public String getProgEndDate() {
        return progEndDate;
    }

    public String getProgWords() {
        return progWords;
    }

    public String getProgUrl() {
        return progUrl;
    }

    /**
     * Labels here carry a DataDTO prefix and an X suffix, so they do not match the field names one
     * to one.
     */
    @Override
    public String toString() {
        return "DataDTO{" +
                "progIdX='" + progId + '\'' +
                ", actIdX='" + actId + '\'' +
                ", actNameX='" + actName + '\'' +
                ", actPicX='" + actPic + '\'' +
                ", actUrlX='" + actUrl + '\'' +
                ", progTypeX='" + progType + '\'' +
                ", dispTypeX='" + dispType + '\'' +
                ", maskTypeX='" + maskType + '\'' +
                ", compRatioX=" + compRatio +
                ", transResultTypeX='" + transResultType + '\'' +
                ", custAmountX='" + custAmount + '\'' +
                ", custAmountExpX='" + custAmountExp + '\'' +
                ", custTotalAwardQtyX='" + custTotalAwardQty + '\'' +
                ", custMaxAwardQtyX='" + custMaxAwardQty + '\'' +
                ", awardTypeX='" + awardType + '\'' +
                ", remainAwardCntX='" + remainAwardCnt + '\'' +
                ", progEndDateX='" + progEndDate + '\'' +
                ", progWordsX='" + progWords + '\'' +
                ", progUrlX='" + progUrl + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must go at the same position here and in the parcel constructor, or every later
     * value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(progId);
        dest.writeString(actId);
        dest.writeString(actName);
        dest.writeString(actPic);
        dest.writeString(actUrl);
        dest.writeString(progType);
        dest.writeString(dispType);
        dest.writeString(maskType);
        dest.writeInt(compRatio);
        dest.writeString(transResultType);
        dest.writeString(custAmount);
        dest.writeString(custAmountExp);
        dest.writeString(custTotalAwardQty);
        dest.writeString(custMaxAwardQty);
        dest.writeString(awardType);
        dest.writeString(remainAwardCnt);
        dest.writeString(progEndDate);
        dest.writeString(progWords);
        dest.writeString(progUrl);
    }
}
