/*
 * Holds a named, typed group of merchants and lets the whole group pass between Android components
 * as a Parcelable. The outer object writes its two strings and then hands the merchant list to
 * writeTypedList, which calls each MerchantsBean's writeToParcel in turn. Reading runs the same
 * path back through createTypedArrayList and MerchantsBean.CREATOR. Both classes depend on the
 * reading constructor taking fields in exactly the order writeToParcel emits them, so a field
 * added to one method must be added at the same position in the other.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllStoreListResponse implements Parcelable {
    private String name;
    /**
     * May be null. writeTypedList writes a null marker for a null list and createTypedArrayList
     * turns that marker back into null, so callers of getMerchants must handle null as well as an
     * empty list.
     */
    private ArrayList<MerchantsBean> merchants;
    private String type;

    /**
     * Reads exactly what writeToParcel writes: name, then type, then merchants. A Parcel is read by
     * position, so reordering only one of the two methods silently swaps name and type.
     */
    protected AllStoreListResponse(Parcel in) {
        name = in.readString();
        type = in.readString();
        // Each element is rebuilt through MerchantsBean.CREATOR into a new ArrayList, not the list
        // instance that was written.
        merchants = in.createTypedArrayList(MerchantsBean.CREATOR);
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public, static and
     * named CREATOR. newArray only allocates an array of the requested size with every slot null.
     */
    public static final Creator<AllStoreListResponse> CREATOR = new Creator<AllStoreListResponse>() {
        @Override
        public AllStoreListResponse createFromParcel(Parcel in) {
            return new AllStoreListResponse(in);
        }

        @Override
        public AllStoreListResponse[] newArray(int size) {
            return new AllStoreListResponse[size];
        }
    };

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by the next writeToParcel.
     */
    public ArrayList<MerchantsBean> getMerchants() {
        return merchants;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the given reference as is, without copying, so later changes to the caller's list
     * show up here.
     */
    public void setMerchants(ArrayList<MerchantsBean> merchants) {
        this.merchants = merchants;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 says the parcelled contents hold no special objects such as file descriptors.
        return 0;
    }

    /**
     * Writes name, then type, then merchants. Keep this in step with the Parcel constructor. flags
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeTypedList(merchants);
    }

    /**
     * One merchant entry: address, contact, image and text fields plus a latitude and longitude
     * pair. Its Parcel form covers 17 strings and 2 doubles. The four Object-typed fields are not
     * part of it, so a copy rebuilt through CREATOR has them null.
     */
    public static class MerchantsBean implements Parcelable {
        private String zip;
        private String addressFlag;
        private String image;
        private String mobileImage;
        private String linkFlag;
        /**
         * Typed as Object, so it holds whatever value is assigned to it. Like mobileStyleImage,
         * top27Image and contractStrategy, it is neither written nor read by the Parcel methods.
         */
        private Object link;
        private String address;
        /**
         * Kept as a String apart from the latitude and longitude doubles; nothing in this class
         * keeps the three consistent.
         */
        private String coordinate;
        private String groupId;
        /**
         * A primitive double, so it reads 0.0 rather than null when never set. A merchant with no
         * position and one at 0.0 cannot be told apart from these fields alone.
         */
        private double latitude;
        private String content;
        private String target;
        private String contentPc;
        private String exchangeMode;
        private Object mobileStyleImage;
        private String name;
        private String telFlag;
        private String exchangeModePc;
        private String tel;
        private String categoryId;
        private double longitude;
        private Object top27Image;
        private Object contractStrategy;

        /**
         * Reads 19 values in write order, with the two doubles at positions 9 (latitude, after
         * groupId) and 19 (longitude, last). Reading a double where a string was written would
         * misalign every later field.
         */
        protected MerchantsBean(Parcel in) {
            zip = in.readString();
            addressFlag = in.readString();
            image = in.readString();
            mobileImage = in.readString();
            linkFlag = in.readString();
            address = in.readString();
            coordinate = in.readString();
            groupId = in.readString();
            latitude = in.readDouble();
            content = in.readString();
            target = in.readString();
            contentPc = in.readString();
            exchangeMode = in.readString();
            name = in.readString();
            telFlag = in.readString();
            exchangeModePc = in.readString();
            tel = in.readString();
            categoryId = in.readString();
            longitude = in.readDouble();
        }

        public static final Creator<MerchantsBean> CREATOR = new Creator<MerchantsBean>() {
            @Override
            public MerchantsBean createFromParcel(Parcel in) {
                return new MerchantsBean(in);
            }

            @Override
            public MerchantsBean[] newArray(int size) {
                return new MerchantsBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAddressFlag() {
            return addressFlag;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getContent() {
            return content;
        }

        public String getContentPc() {
            return contentPc;
        }

        /**
         * Always null on an instance rebuilt from a Parcel, since the Parcel constructor never
         * assigns this field.
         */
        public Object getContractStrategy() {
            return contractStrategy;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getExchangeMode() {
            return exchangeMode;
        }

        public String getExchangeModePc() {
            return exchangeModePc;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getImage() {
            return image;
        }

        public double getLatitude() {
            return latitude;
        }

        /**
         * Also null after a Parcel round trip, for the same reason as contractStrategy.
         */
        public Object getLink() {
            return link;
        }

        public String getLinkFlag() {
            return linkFlag;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMobileImage() {
            return mobileImage;
        }

        public Object getMobileStyleImage() {
            return mobileStyleImage;
        }

        public String getName() {
            return name;
        }

        public String getTarget() {
            return target;
        }

        public String getTel() {
            return tel;
        }

        public String getTelFlag() {
            return telFlag;
        }

        public Object getTop27Image() {
            return top27Image;
        }

        public String getZip() {
            return zip;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressFlag(String addressFlag) {
            this.addressFlag = addressFlag;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentPc(String contentPc) {
            this.contentPc = contentPc;
        }

        public void setContractStrategy(Object contractStrategy) {
            this.contractStrategy = contractStrategy;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setExchangeMode(String exchangeMode) {
            this.exchangeMode = exchangeMode;
        }

        public void setExchangeModePc(String exchangeModePc) {
            this.exchangeModePc = exchangeModePc;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLink(Object link) {
            this.link = link;
        }

        public void setLinkFlag(String linkFlag) {
            this.linkFlag = linkFlag;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMobileImage(String mobileImage) {
            this.mobileImage = mobileImage;
        }

        public void setMobileStyleImage(Object mobileStyleImage) {
            this.mobileStyleImage = mobileStyleImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTelFlag(String telFlag) {
            this.telFlag = telFlag;
        }

        public void setTop27Image(Object top27Image) {
            this.top27Image = top27Image;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Emits the 17 strings and 2 doubles in the order the Parcel constructor reads them. link,
         * mobileStyleImage, top27Image and contractStrategy are skipped, and flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(zip);
            dest.writeString(addressFlag);
            dest.writeString(image);
            dest.writeString(mobileImage);
            dest.writeString(linkFlag);
            dest.writeString(address);
            dest.writeString(coordinate);
            dest.writeString(groupId);
            dest.writeDouble(latitude);
            dest.writeString(content);
            dest.writeString(target);
            dest.writeString(contentPc);
            dest.writeString(exchangeMode);
            dest.writeString(name);
            dest.writeString(telFlag);
            dest.writeString(exchangeModePc);
            dest.writeString(tel);
            dest.writeString(categoryId);
            dest.writeDouble(longitude);
        }
    }
}
