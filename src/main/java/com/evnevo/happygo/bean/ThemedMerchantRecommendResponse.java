/*
 * Holds a recommendation block: an id, a title, start and end dates, two ordering strings and a
 * list of merchant entries, exposed through getters only. There is no public constructor and no
 * setter, so within this class values arrive only through the protected Parcel constructor. A
 * Parcel round trip covers just the six String fields, read in the same order they are written.
 * The nested MerchantRecommendList entries are plain objects with String fields and getters only.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThemedMerchantRecommendResponse implements Parcelable {

    private String merchantRecommendId;
    private String endDate;
    private String title;
    private String merchantOrderType;
    private String recommendDisplayOrder;
    private String startDate;


    /**
     * This protected Parcel-only constructor is the sole constructor; merchantRecommendList stays
     * null in an object rebuilt here.
     */
    protected ThemedMerchantRecommendResponse(Parcel in) {
        merchantRecommendId = in.readString();
        endDate = in.readString();
        title = in.readString();
        merchantOrderType = in.readString();
        recommendDisplayOrder = in.readString();
        startDate = in.readString();
    }

    /**
     * An object rebuilt through CREATOR carries the six strings but a null list.
     */
    public static final Creator<ThemedMerchantRecommendResponse> CREATOR = new Creator<ThemedMerchantRecommendResponse>() {
        @Override
        public ThemedMerchantRecommendResponse createFromParcel(Parcel in) {
            return new ThemedMerchantRecommendResponse(in);
        }

        @Override
        public ThemedMerchantRecommendResponse[] newArray(int size) {
            return new ThemedMerchantRecommendResponse[size];
        }
    };

    public String getEndDate() {
        return endDate;
    }


    public String getMerchantOrderType() {
        return merchantOrderType;
    }

    public String getMerchantRecommendId() {
        return merchantRecommendId;
    }



    public String getRecommendDisplayOrder() {
        return recommendDisplayOrder;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list changes this
     * object's list; it may be null.
     */
    public List<MerchantRecommendList> getMerchantRecommendList() {
        return merchantRecommendList;
    }

    private List<MerchantRecommendList> merchantRecommendList;


    // merchantRecommendList is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantRecommendId);
        dest.writeString(endDate);
        dest.writeString(title);
        dest.writeString(merchantOrderType);
        dest.writeString(recommendDisplayOrder);
        dest.writeString(startDate);
    }


    /**
     * The class is static nested, so entries can be created without an outer instance. It does not
     * implement Parcelable, has no setters, and keeps every value as a String, display order
     * included.
     */
    public static class MerchantRecommendList{

        private String adContent;
        private String groupId;
        private String merchantRecommendId;
        private String addRedeemContent;
        private String merchantDisplayOrder;
        private String merchantName;
        private String addRedeemType;
        private String branchId;
        private String merchantPic;

        public String getAdContent() {
            return adContent;
        }


        public String getAddRedeemContent() {
            return addRedeemContent;
        }

        public String getAddRedeemType() {
            return addRedeemType;
        }

        public String getBranchId() {
            return branchId;
        }



        public String getGroupId() {
            return groupId;
        }

        public String getMerchantDisplayOrder() {
            return merchantDisplayOrder;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public String getMerchantRecommendId() {
            return merchantRecommendId;
        }
    }
}
