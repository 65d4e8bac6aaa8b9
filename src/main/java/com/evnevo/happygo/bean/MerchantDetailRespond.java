/*
 * Holds a merchant reply as a tree. The top object links one MerchantBranchId, one MerchantDetail
 * and three lists of product, activity and merchant-event entries, and each entry is its own
 * nested static class. Every member is reached only through getters, and nothing here builds or
 * changes the tree, so on an instance made with new every reference is null. Every scalar is a
 * String, including coordinates, points, counts and rating, so callers must parse these and handle
 * null or non-numeric text themselves.
 */
package com.evnevo.happygo.bean;

import java.util.List;

public class MerchantDetailRespond {
    /**
     * This is one object, not a list, and getBranchId returns it whole.
     */
    private MerchantBranchId branchId;
    private MerchantDetail detail;
    private List<ProductListObject> productList;
    /**
     * The activity and merchant-event lists use separate types: ActivityListObject and
     * MerchantEventListObject share all five fields, but a list of one cannot be assigned to the
     * other without copying each entry.
     */
    private List<ActivityListObject> activityList;
    private List<MerchantEventListObject> merchantEventList;

    public MerchantBranchId getBranchId() {
        return branchId;
    }

    public MerchantDetail getDetail() {
        return detail;
    }

    public List<ProductListObject> getProductList() {
        return productList;
    }

    public List<ActivityListObject> getActivityList() {
        return activityList;
    }

    public List<MerchantEventListObject> getMerchantEventList() {
        return merchantEventList;
    }

    /**
     * One product entry. point, restCount and endTime are text, so amounts and times must be
     * parsed before they are compared or used in arithmetic.
     */
    public static class ProductListObject {
        private String image;
        private String name;
        private String point;
        private String endTime;
        private String prodType;
        private String restCount;
        private String epId;
        private String link;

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

        public String getLink() {
            return link;
        }
    }

    /**
     * One entry of getActivityList. The period is a single string, so any start or end date must
     * be split out by the caller.
     */
    public static class ActivityListObject {
        private String mobileStyleImage;
        private String name;
        private String activityPeriod;
        private String prizePoolId;
        private String activityId;

        public String getMobileStyleImage() {
            return mobileStyleImage;
        }

        public String getName() {
            return name;
        }

        public String getActivityPeriod() {
            return activityPeriod;
        }

        public String getPrizePoolId() {
            return prizePoolId;
        }

        public String getActivityId() {
            return activityId;
        }
    }

    /**
     * One entry of getMerchantEventList, with the same fields and getters as ActivityListObject
     * but a distinct type.
     */
    public static class MerchantEventListObject {
        private String mobileStyleImage;
        private String name;
        private String activityPeriod;
        private String prizePoolId;
        private String activityId;

        public String getMobileStyleImage() {
            return mobileStyleImage;
        }

        public String getName() {
            return name;
        }

        public String getActivityPeriod() {
            return activityPeriod;
        }

        public String getPrizePoolId() {
            return prizePoolId;
        }

        public String getActivityId() {
            return activityId;
        }
    }

    /**
     * Holds only a mobileImage string, the same single field as the top-level Merchant class.
     */
    public static class MerchantObject {
        private String mobileImage;

        public String getMobileImage() {
            return mobileImage;
        }
    }

    /**
     * Despite the getter name getBranchId, this object holds only the cardPlus and orderUrl
     * strings and no id value.
     */
    public static class MerchantBranchId {
        private String cardPlus;
        private String orderUrl;

        public String getCardPlus() {
            return cardPlus;
        }

        public String getOrderUrl() {
            return orderUrl;
        }
    }

    /**
     * The merchant's main record has twenty fields: nineteen strings and one CollectPoint.
     */
    public static class MerchantDetail {
        private String mobileStyleImage;
        private String name;
        /**
         * The coordinates are strings, and Double.parseDouble throws on null or non-numeric text,
         * so check them before they are parsed for a map.
         */
        private String latitude;
        private String longitude;
        private String address;
        private String tel;
        private String mobileImage;
        private String link;
        /**
         * This is the only field of the record that is not a String.
         */
        private CollectPoint collectingPointCard;
        private String adContent;
        private String featureTag;
        private String addRedeemContent;
        private String barcode_Type;
        private String exchangeMode;
        private String content;
        /**
         * rating is text as well, so showing it as a number needs a parse.
         */
        private String rating;
        private String opentime;
        /**
         * The three flags are strings, not booleans, so callers must compare them as text.
         */
        private String telFlag;
        private String addressFlag;
        private String linkFlag;

        public String getMobileStyleImage() {
            return mobileStyleImage;
        }

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getMobileImage() {
            return mobileImage;
        }

        public String getLink() {
            return link;
        }

        public CollectPoint getCollectingPointCard() {
            return collectingPointCard;
        }

        public String getAdContent() {
            return adContent;
        }

        public String getFeatureTag() {
            return featureTag;
        }

        public String getAddRedeemContent() {
            return addRedeemContent;
        }

        public String getBarcode_Type() {
            return barcode_Type;
        }

        public String getExchangeMode() {
            return exchangeMode;
        }

        public String getContent() {
            return content;
        }

        public String getRating() {
            return rating;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getTelFlag() {
            return telFlag;
        }

        public String getAddressFlag() {
            return addressFlag;
        }

        public String getLinkFlag() {
            return linkFlag;
        }
    }
}
