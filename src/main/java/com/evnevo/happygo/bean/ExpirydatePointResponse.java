/*
 * Describes points with their expiry dates: a total quantity as a String and a list of per-date
 * entries, each a nested BonusDtlBean. Both levels are Parcelable. The outer writeToParcel writes
 * the total and then passes the list to writeTypedList, which calls each entry's own
 * writeToParcel. The outer Parcel constructor rebuilds the list through BonusDtlBean.CREATOR.
 * Changing the nested field order therefore also breaks reading the outer object.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExpirydatePointResponse implements Parcelable {
    private String totalBonusQty;
    private ArrayList<BonusDtlBean> bonusDtl;

    protected ExpirydatePointResponse(Parcel in) {
        totalBonusQty = in.readString();
        // createTypedArrayList returns null when a null list was written, so getBonusDtl can
        // return null after a round trip.
        bonusDtl = in.createTypedArrayList(BonusDtlBean.CREATOR);
    }

    public static final Creator<ExpirydatePointResponse> CREATOR = new Creator<ExpirydatePointResponse>() {
        @Override
        public ExpirydatePointResponse createFromParcel(Parcel in) {
            return new ExpirydatePointResponse(in);
        }

        @Override
        public ExpirydatePointResponse[] newArray(int size) {
            return new ExpirydatePointResponse[size];
        }
    };

    public String getTotalBonusQty() {
        return totalBonusQty;
    }

    public ArrayList<BonusDtlBean> getBonusDtl() {
        return bonusDtl;
    }

    @Override
    public String toString() {
        return "ExpirydatePointResponse{" +
                "totalBonusQty='" + totalBonusQty + '\'' +
                ", bonusDtl=" + bonusDtl +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalBonusQty);
        // A null bonusDtl is written as a null marker rather than throwing.
        dest.writeTypedList(bonusDtl);
    }

    /**
     * One expiry date and its quantity, both kept as strings and parceled in the order expiryDate,
     * bonusQty.
     */
    public static class BonusDtlBean implements Parcelable {
        private String expiryDate;
        private String bonusQty;

        protected BonusDtlBean(Parcel in) {
            expiryDate = in.readString();
            bonusQty = in.readString();
        }

        public static final Creator<BonusDtlBean> CREATOR = new Creator<BonusDtlBean>() {
            @Override
            public BonusDtlBean createFromParcel(Parcel in) {
                return new BonusDtlBean(in);
            }

            @Override
            public BonusDtlBean[] newArray(int size) {
                return new BonusDtlBean[size];
            }
        };

        /**
         * Returns the same instance held in the CREATOR field.
         */
        public static Creator<BonusDtlBean> getCREATOR() {
            return CREATOR;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getBonusQty() {
            return bonusQty;
        }

        @Override
        public String toString() {
            return "BonusDtlBean{" +
                    "expiryDate='" + expiryDate + '\'' +
                    ", bonusQty=" + bonusQty +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(expiryDate);
            dest.writeString(bonusQty);
        }
    }

}
