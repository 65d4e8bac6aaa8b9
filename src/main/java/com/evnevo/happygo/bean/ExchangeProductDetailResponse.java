/*
 * Product detail record made of nested parts: neighbouring products, the product itself, activity
 * data, a merchant, a coming-soon flag and a quantity limit. Only P2vActDataObject implements
 * Parcelable, so it alone can be written to an Android Parcel and rebuilt from one. Its CREATOR
 * reads fields in exactly the order writeToParcel writes them. The other nested types are
 * read-only holders with getters only.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExchangeProductDetailResponse {
    private List<AdjacentProductList> adjacentProductList;
    private ProductObject product;
    private P2vActDataObject p2vActData;
    /**
     * A primitive boolean, so it reads false when never set; quantityLimit likewise reads 0.
     */
    private boolean comingSoonFlag;
    private int quantityLimit;
    private Merchant merchant;

    public List<AdjacentProductList> getAdjacentProductList() {
        return adjacentProductList;
    }

    public ProductObject getProduct() {
        return product;
    }

    public P2vActDataObject getP2vActData() {
        return p2vActData;
    }

    public boolean getComingSoonFlag() {
        return comingSoonFlag;
    }

    public int getQuantityLimit() {
        return quantityLimit;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    /**
     * Point, end time and remaining count are held as strings, so any numeric use needs parsing
     * first.
     */
    public static class AdjacentProductList {
        private String image;
        private String name;
        private String point;
        private String endTime;
        private String prodType;
        private String restCount;
        private String epId;
        private String mode;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getProdType() {
            return prodType;
        }

        public String getRestCount() {
            return restCount;
        }

        public String getEpId() {
            return epId;
        }

        public String getMode() {
            return mode;
        }
    }

    /**
     * The parcel layout is three strings, exchangeGift as an int of 1 or 0, then eight more
     * strings.
     */
    public static class P2vActDataObject implements Parcelable {
        /**
         * Builds through the implicit no-argument constructor and assigns the private fields
         * directly, which works because CREATOR is declared inside the class. A field added to the
         * class must be read here at the same position where writeToParcel writes it.
         */
        public static final Creator<P2vActDataObject> CREATOR = new Creator<P2vActDataObject>() {
            @Override
            public P2vActDataObject createFromParcel(Parcel in) {
                P2vActDataObject o = new P2vActDataObject();
                o.actMerchandiseName = in.readString();
                o.displayEndTime = in.readString();
                o.actMerchandisePhoto = in.readString();
                // Any nonzero int reads as true, which matches the 1 or 0 written by
                // writeToParcel.
                o.exchangeGift = in.readInt() != 0;
                o.actId = in.readString();
                o.merchandiseId = in.readString();
                o.seqId = in.readString();
                o.restCount = in.readString();
                o.redeemLimitWording = in.readString();
                o.actMerchandiseDesc = in.readString();
                o.actPrecautions = in.readString();
                o.actMerchandiseSpecification = in.readString();
                return o;
            }

            @Override
            public P2vActDataObject[] newArray(int size) {
                // The returned array's elements start out null.
                return new P2vActDataObject[size];
            }
        };

        private String actMerchandiseName;
        private String displayEndTime;
        private String actMerchandisePhoto;
        private boolean exchangeGift;
        private String actId;
        private String merchandiseId;
        private String seqId;
        private String restCount;
        private String redeemLimitWording;
        private String actMerchandiseDesc;
        private String actPrecautions;
        private String actMerchandiseSpecification;

        public String getActMerchandiseName() {
            return actMerchandiseName;
        }

        public String getDisplayEndTime() {
            return displayEndTime;
        }

        public String getActMerchandisePhoto() {
            return actMerchandisePhoto;
        }

        public boolean getExchangeGift() {
            return exchangeGift;
        }

        /**
         * The only setter, so exchangeGift is the one field that can change after construction.
         */
        public void setExchangeGift(boolean exchangeGift) {
            this.exchangeGift = exchangeGift;
        }

        public String getActId() {
            return actId;
        }

        public String getMerchandiseId() {
            return merchandiseId;
        }

        public String getSeqId() {
            return seqId;
        }

        public String getRestCount() {
            return restCount;
        }

        public String getRedeemLimitWording() {
            return redeemLimitWording;
        }

        public String getActMerchandiseDesc() {
            return actMerchandiseDesc;
        }

        public String getActPrecautions() {
            return actPrecautions;
        }

        public String getActMerchandiseSpecification() {
            return actMerchandiseSpecification;
        }

        @Override
        public int describeContents() {
            // The parcel holds no file descriptors, so no CONTENTS_FILE_DESCRIPTOR flag is
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(actMerchandiseName);
            dest.writeString(displayEndTime);
            dest.writeString(actMerchandisePhoto);
            dest.writeInt(exchangeGift ? 1 : 0);
            dest.writeString(actId);
            dest.writeString(merchandiseId);
            dest.writeString(seqId);
            dest.writeString(restCount);
            dest.writeString(redeemLimitWording);
            dest.writeString(actMerchandiseDesc);
            dest.writeString(actPrecautions);
            dest.writeString(actMerchandiseSpecification);
        }
    }

    /**
     * isSubscription is an int, while transabled and shareable are strings; no conversion is
     * applied to any of them.
     */
    public static class ProductObject {
        private String epId;
        private String link;
        private String point;
        private String subscribeRedeemPoint;
        private String image;
        private String name;
        private String endTime;
        private int isSubscription;
        private String transabled;
        private String mobileStyleImage;
        private String shareable;
        private String productContent1;

        public String getEpId() {
            return epId;
        }

        public String getLink() {
            return link;
        }

        public String getPoint() {
            return point;
        }

        public String getSubscribeRedeemPoint() {
            return subscribeRedeemPoint;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsSubscription() {
            return isSubscription;
        }

        public String getTransabled() {
            return transabled;
        }

        public String getMobileStyleImage() {
            return mobileStyleImage;
        }

        public String getShareable() {
            return shareable;
        }

        public String getProductContent1() {
            return productContent1;
        }
    }
}
