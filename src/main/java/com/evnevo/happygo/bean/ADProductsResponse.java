/*
 * Parcelable model of an advertisement slot: display data, link targets, a time window and a
 * nested list of ProductsBean items, each also Parcelable. Neither class has setters, and the only
 * constructors shown read from a Parcel; values are then read through getters. In each class,
 * writeToParcel and the Parcel constructor must list fields in the same order with matching types,
 * because a Parcel stores values by position with no names. The outer class writes its product
 * list with writeTypedList and restores it through ProductsBean.CREATOR.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADProductsResponse implements Parcelable {

    /**
     * id is a primitive long, so it is 0 when unset; the other scalar fields are strings,
     * including flag-like ones such as isUid and isInside.
     */
    private long id;
    private String title;
    private String image;
    private String isUid;
    private int displayPosition;
    private String linkTarget;
    private String url;
    private String isInside;
    private String target1;
    private String target2;
    private String args;
    private String argsName;
    private String startTime;
    private String endTime;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list across a Parcel and
     * restore it as null.
     */
    private List<ProductsBean> adProducts;
    private String seq;
    private String needRedirectInfo;
    private String redirectSrcType;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Debug text covering every field; adProducts prints through List.toString, which calls
     * ProductsBean.toString for each item.
     */
    @Override
    public String toString() {
        return "ADProductResponse{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", isUid='" + isUid + '\'' +
                ", displayPosition=" + displayPosition +
                ", linkTarget='" + linkTarget + '\'' +
                ", url='" + url + '\'' +
                ", isInside='" + isInside + '\'' +
                ", target1='" + target1 + '\'' +
                ", target2='" + target2 + '\'' +
                ", args='" + args + '\'' +
                ", argsName='" + argsName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", adProducts=" + adProducts + '\'' +
                ", seq=" + seq +
                ", needRedirectInfo='" + needRedirectInfo + '\'' +
                ", redirectSrcType='" + redirectSrcType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Each write must match the read at the same position in
        // the Parcel constructor, and adding a field in only one place shifts every later value.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.isUid);
        dest.writeInt(this.displayPosition);
        dest.writeString(this.linkTarget);
        dest.writeString(this.url);
        dest.writeString(this.isInside);
        dest.writeString(this.target1);
        dest.writeString(this.target2);
        dest.writeString(this.args);
        dest.writeString(this.argsName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // Writes the list length and then each item through ProductsBean.writeToParcel.
        dest.writeTypedList(this.adProducts);
        dest.writeString(this.seq);
        dest.writeString(this.needRedirectInfo);
        dest.writeString(this.redirectSrcType);

    }

    /**
     * Reads in exactly the write order. For example, the fifth value is the int displayPosition,
     * read with readInt to match writeInt.
     */
    protected ADProductsResponse(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.image = in.readString();
        this.isUid = in.readString();
        this.displayPosition = in.readInt();
        this.linkTarget = in.readString();
        this.url = in.readString();
        this.isInside = in.readString();
        this.target1 = in.readString();
        this.target2 = in.readString();
        this.args = in.readString();
        this.argsName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // Rebuilds each element with ProductsBean.CREATOR, so the nested class's read and write
        // order must also agree.
        this.adProducts = in.createTypedArrayList(ProductsBean.CREATOR);
        this.seq = in.readString();
        this.needRedirectInfo = in.readString();
        this.redirectSrcType = in.readString();

    }

    /**
     * Used by Parcel and Bundle to rebuild instances; newArray supplies typed arrays for array
     * reads.
     */
    public static final Parcelable.Creator<ADProductsResponse> CREATOR = new Parcelable.Creator<ADProductsResponse>() {
        @Override
        public ADProductsResponse createFromParcel(Parcel source) {
            return new ADProductsResponse(source);
        }

        @Override
        public ADProductsResponse[] newArray(int size) {
            return new ADProductsResponse[size];
        }
    };

    /**
     * Returns the same static CREATOR instance.
     */
    public static Parcelable.Creator<ADProductsResponse> getCREATOR() {
        return CREATOR;
    }

    public List<ProductsBean> getAdProducts() {
        return adProducts;
    }

    public String getArgs() {
        return args;
    }
    public int getDisplayPosition() {
        return displayPosition;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsInside() {
        return isInside;
    }

    public String getIsUid() {
        return isUid;
    }

    public String getLinkTarget() {
        return linkTarget;
    }
    public String getTarget1() {
        return target1;
    }
    public String getTarget2() {
        return target2;
    }
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getArgsName() {
        return argsName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSeq() {
        return seq;
    }

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }



    /**
     * One product entry in adProducts. id and isCountdownActive are boxed here but are written and
     * read as primitives.
     */
    public static class ProductsBean implements Parcelable {

        /**
         * writeLong unboxes this value, and getId returns a primitive long, so both need a
         * non-null id.
         */
        private Long id;
        private String title;
        private String subtitle;
        private String imageUrl;
        private String countDesc;
        private String countOther;
        private String btnName;
        private String linkTarget;
        private String target1;
        private String target2;
        private String url;
        private String isInside;
        private String args;
        private String  argsName;
        private String startTime;
        private String endTime;
        /**
         * Unboxed by writeInt, so it must be non-null when written; after a Parcel round trip it
         * is always non-null, because readInt returns a primitive.
         */
        private Integer isCountdownActive;
        private String needRedirectInfo;
        private String redirectSrcType;

        @Override
        public String toString() {
            return "ProductsBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", countOther='" + countOther + '\'' +
                    ", countDesc='" + countDesc + '\'' +
                    ", linkTarget='" + linkTarget + '\'' +
                    ", target1='" + target1 + '\'' +
                    ", target2='" + target2 + '\'' +
                    ", url='" + url + '\'' +
                    ", isInside='" + isInside + '\'' +
                    ", args='" + args + '\'' +
                    ", argsName='" + argsName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", isCountdownActive=" + isCountdownActive +
                    ", needRedirectInfo='" + needRedirectInfo + '\'' +
                    ", redirectSrcType='" + redirectSrcType + '\'' +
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
            // The field order differs from the declaration order: imageUrl comes before subtitle,
            // followed by btnName, countOther and countDesc. The Parcel constructor reads this
            // same sequence, so the two methods must change together.
            dest.writeLong(this.id);
            dest.writeString(this.title);
            dest.writeString(this.imageUrl);
            dest.writeString(this.subtitle);
            dest.writeString(this.btnName);
            dest.writeString(this.countOther);
            dest.writeString(this.countDesc);
            dest.writeString(this.linkTarget);
            dest.writeString(this.target1);
            dest.writeString(this.target2);
            dest.writeString(this.url);
            dest.writeString(this.isInside);
            dest.writeString(this.args);
            dest.writeString(this.argsName);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            // Unboxes isCountdownActive into an int slot.
            dest.writeInt(this.isCountdownActive);
            dest.writeString(this.needRedirectInfo);
            dest.writeString(this.redirectSrcType);

        }

        /**
         * Public, unlike the outer class's protected Parcel constructor. It reads the sequence
         * writeToParcel produces, so the primitive reads always give id and isCountdownActive
         * non-null values.
         */
        public ProductsBean(Parcel in) {
            this.id = in.readLong();
            this.title = in.readString();
            this.imageUrl = in.readString();
            this.subtitle = in.readString();
            this.btnName = in.readString();
            this.countOther = in.readString();
            this.countDesc = in.readString();
            this.linkTarget = in.readString();
            this.target1 = in.readString();
            this.target2 = in.readString();
            this.url = in.readString();
            this.isInside = in.readString();
            this.args = in.readString();
            this.argsName = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.isCountdownActive = in.readInt();
            this.needRedirectInfo = in.readString();
            this.redirectSrcType = in.readString();

        }

        /**
         * Referenced by the outer class's createTypedArrayList to rebuild each item.
         */
        public static final Parcelable.Creator<ProductsBean> CREATOR = new Parcelable.Creator<ProductsBean>() {
            @Override
            public ProductsBean createFromParcel(Parcel source) {
                return new ProductsBean(source);
            }

            @Override
            public ProductsBean[] newArray(int size) {
                return new ProductsBean[size];
            }
        };

        public static Parcelable.Creator<ProductsBean> getCREATOR() {
            return CREATOR;
        }

        public String getArgs() {
            return args;
        }

        public String getArgsName() {
            return argsName;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getCountDesc() {
            return countDesc;
        }

        public String getCountOther() {
            return countOther;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Unboxes id into a primitive long.
         */
        public long getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns the boxed Integer unchanged, so comparisons should unbox it or use equals.
         */
        public Integer getIsCountdownActive() {
            return isCountdownActive;
        }

        public String getIsInside() {
            return isInside;
        }

        public String getLinkTarget() {
            return linkTarget;
        }

        public String getNeedRedirectInfo() {
            return needRedirectInfo;
        }

        public String getRedirectSrcType() {
            return redirectSrcType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTarget1() {
            return target1;
        }

        public String getTarget2() {
            return target2;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

}
