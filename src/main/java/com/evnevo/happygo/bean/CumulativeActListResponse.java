/*
 * Holds one cumulative-activity entry read from JSON keys given by the @SerializedName
 * annotations, and carries it between Android components as a Parcelable. There are no setters, so
 * values come only from deserialization or from a Parcel. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. compRatio is the only int among the strings.
 * Adding, removing or reordering a field in one method but not the other shifts every later value.
 * Getters expose the values read-only.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CumulativeActListResponse implements Parcelable {
    /**
     * Each annotation fixes the JSON key, so renaming a Java field keeps the mapping as long as
     * the annotation string stays the same.
     */
    @SerializedName("progId")
    private String progId;
    @SerializedName("actId")
    private String actId;
    @SerializedName("actName")
    private String actName;
    @SerializedName("actPic")
    private String actPic;
    @SerializedName("actUrl")
    private String actUrl;
    @SerializedName("progType")
    private String progType;
    @SerializedName("dispType")
    private String dispType;
    @SerializedName("maskType")
    private String maskType;
    /**
     * compRatio is a primitive int, so a missing key leaves it 0 rather than null. It is the ninth
     * value in the Parcel sequence.
     */
    @SerializedName("compRatio")
    private int compRatio;
    @SerializedName("transResultType")
    private String transResultType;
    /**
     * Amounts and quantities from here on are kept as Strings exactly as received; callers must
     * parse them before doing arithmetic.
     */
    @SerializedName("custAmount")
    private String custAmount;
    @SerializedName("custAmountExp")
    private String custAmountExp;
    @SerializedName("custTotalAwardQty")
    private String custTotalAwardQty;
    @SerializedName("custMaxAwardQty")
    private String custMaxAwardQty;
    @SerializedName("awardType")
    private String awardType;
    @SerializedName("remainAwardCnt")
    private String remainAwardCnt;
    @SerializedName("progEndDate")
    private String progEndDate;
    @SerializedName("progWords")
    private String progWords;
    @SerializedName("progUrl")
    private String progUrl;

    /**
     * Protected so outside code goes through CREATOR. It reads values in the same order
     * writeToParcel writes them.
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
        // The one readInt sits between maskType and transResultType and must stay at this position
        // to line up with writeInt in writeToParcel.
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
     * Android's unparceling looks up this public static CREATOR field by name. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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
        // Must match the readInt position in the Parcel constructor.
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
