/*
 * Represents one point transaction record, with merchant, branch and amount details, a total point
 * count and a list of per-program detail entries, and passes it between Android components as a
 * Parcelable. The outer Parcel constructor and writeToParcel walk sixteen scalar fields in one
 * fixed order, with the int totalPoint between branchName and transAmt, and handle the detail list
 * last. The nested TransDtlBean is itself Parcelable, and the outer class uses its CREATOR to
 * rebuild the list. There are no setters, so within this class only the Parcel constructor assigns
 * fields.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PointRecordResponse implements Parcelable {

    private String loyaltyId;
    private String detailTranDate;
    private String detailProcCode;
    private String merchantId;
    private String merchantName;
    private String merchantGroup;
    private String groupName;
    private String branchId;
    private String branchName;
    private String transAmt;
    private String deptCode;
    private String remark;
    private String bookDate;
    private String master;
    private String union;
    /**
     * This is the only numeric scalar and is parcelled with writeInt and readInt. If its position
     * is mixed up with a string slot, the parcel reads wrongly from that point on.
     */
    private int totalPoint;
    /**
     * This can be null after unparceling if a null list was written, because writeTypedList writes
     * a null marker and createTypedArrayList returns null for it. getTransDtl passes that null
     * straight to callers.
     */
    private ArrayList<TransDtlBean> transDtl;

    /**
     * createFromParcel delegates to the protected constructor, the only constructor, so instances
     * come only from parcels.
     */
    public static final Creator<PointRecordResponse> CREATOR = new Creator<PointRecordResponse>() {
        @Override
        public PointRecordResponse createFromParcel(Parcel source) {
            return new PointRecordResponse(source);
        }

        @Override
        public PointRecordResponse[] newArray(int size) {
            return new PointRecordResponse[size];
        }
    };

    /**
     * totalPoint is read as an int in tenth position, after branchName, although it is declared
     * after the other scalars. transDtl is read last, with TransDtlBean.CREATOR building each
     * element.
     */
    protected PointRecordResponse(Parcel in) {
        this.loyaltyId = in.readString();
        this.detailTranDate = in.readString();
        this.detailProcCode = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.merchantGroup = in.readString();
        this.groupName = in.readString();
        this.branchId = in.readString();
        this.branchName = in.readString();
        this.totalPoint = in.readInt();
        this.transAmt = in.readString();
        this.deptCode = in.readString();
        this.remark = in.readString();
        this.bookDate = in.readString();
        this.master = in.readString();
        this.union = in.readString();
        this.transDtl = in.createTypedArrayList(TransDtlBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDetailTranDate() {
        return detailTranDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the int as stored, which is 0 when the parcel held 0.
     */
    public int getTotalPoint() {
        return totalPoint;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public ArrayList<TransDtlBean> getTransDtl() {
        return transDtl;
    }

    /**
     * totalPoint is wrapped in quotes like the string fields even though it is an int. transDtl is
     * printed through the list's own toString, which calls TransDtlBean.toString on each element.
     */
    @Override
    public String toString() {
        return "PointRecordResponse{" +
                "loyaltyId='" + loyaltyId + '\'' +
                ", detailTranDate='" + detailTranDate + '\'' +
                ", detailProcCode='" + detailProcCode + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantGroup='" + merchantGroup + '\'' +
                ", groupName='" + groupName + '\'' +
                ", branchId='" + branchId + '\'' +
                ", branchName='" + branchName + '\'' +
                ", totalPoint='" + totalPoint + '\'' +
                ", transAmt='" + transAmt + '\'' +
                ", deptCode='" + deptCode + '\'' +
                ", remark='" + remark + '\'' +
                ", bookDate='" + bookDate + '\'' +
                ", master='" + master + '\'' +
                ", union='" + union + '\'' +
                ", transDtl=" + transDtl +
                '}';
    }

    /**
     * Must match the constructor's order. For example, with totalPoint=120 the int 120 is written
     * right after branchName, and the constructor reads it back at that same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loyaltyId);
        dest.writeString(this.detailTranDate);
        dest.writeString(this.detailProcCode);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantGroup);
        dest.writeString(this.groupName);
        dest.writeString(this.branchId);
        dest.writeString(this.branchName);
        dest.writeInt(this.totalPoint);
        dest.writeString(this.transAmt);
        dest.writeString(this.deptCode);
        dest.writeString(this.remark);
        dest.writeString(this.bookDate);
        dest.writeString(this.master);
        dest.writeString(this.union);
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // so TransDtlBean's field order governs the tail of this parcel.
        dest.writeTypedList(this.transDtl);
    }

    /**
     * One detail entry of a point record: a code, a bonus quantity, a program name and an expiry
     * string, parcelled in that order.
     */
    public static class TransDtlBean implements Parcelable {

        private String detailRroccode;
        private int bonusQty;
        private String progName;
        private String expiredate;

        public static final Creator<TransDtlBean> CREATOR = new Creator<TransDtlBean>() {
            @Override
            public TransDtlBean createFromParcel(Parcel source) {
                return new TransDtlBean(source);
            }

            @Override
            public TransDtlBean[] newArray(int size) {
                return new TransDtlBean[size];
            }
        };

        /**
         * Reads string, int, string, string, the same sequence writeToParcel writes.
         */
        public TransDtlBean(Parcel in) {
            this.detailRroccode = in.readString();
            this.bonusQty = in.readInt();
            this.progName = in.readString();
            this.expiredate = in.readString();
        }

        /**
         * Static accessor that returns the same object as the CREATOR field.
         */
        public static Creator<TransDtlBean> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getBonusQty() {
            return bonusQty;
        }

        public String getExpiredate() {
            return expiredate;
        }

        public String getProgName() {
            return progName;
        }

        @Override
        public String toString() {
            return "TransDtlBean{" +
                    "detailRroccode='" + detailRroccode + '\'' +
                    ", bonusQty=" + bonusQty +
                    ", progName='" + progName + '\'' +
                    ", expiredate='" + expiredate + '\'' +
                    '}';
        }

        /**
         * Writes in the order string, int, string, string. Changing that order here without
         * changing the constructor would misread every detail entry.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.detailRroccode);
            dest.writeInt(this.bonusQty);
            dest.writeString(this.progName);
            dest.writeString(this.expiredate);
        }
    }
}
