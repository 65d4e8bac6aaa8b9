/*
 * Holds one punch-card record as a Parcelable so it can pass between Android components. It
 * bundles nested gift, location, refund-media and banner objects, activity and branch identifiers,
 * progress and time text, and a group of view-more link settings. The Parcel constructor and
 * writeToParcel share one fixed field order: each read must match the write at the same position,
 * so a field added to one must be added to the other at the same place. Two view-more Integers
 * travel as text and are parsed back on read. The nested Banner class uses the same paired read
 * and write scheme with its own order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchCardResponse implements Parcelable {

    /**
     * Android rebuilds instances through this object when a PunchCardResponse is read from a
     * Parcel; createFromParcel hands off to the protected Parcel constructor, so the read order
     * lives in one place.
     */
    public static final Creator<PunchCardResponse> CREATOR = new Creator<PunchCardResponse>() {
        @Override
        public PunchCardResponse createFromParcel(Parcel in) {
            return new PunchCardResponse(in);
        }

        @Override
        public PunchCardResponse[] newArray(int size) {
            return new PunchCardResponse[size];
        }
    };

    /**
     * Nested Parcelables may be null: writeParcelable records a null marker for them, and
     * readParcelable returns null for it.
     */
    private PunchCardGift gift;
    private PunchCardLocationInfo locationInfo;

    /**
     * Progress and time values are held as text, so any numeric or date comparison on played,
     * needTimes or endTime has to parse them first and handle null.
     */
    private String played;
    private String needTimes;
    private String endTime;
    private String branchId;
    private String branchName;
    private String name;
    private String groupId;
    private String activityId;
    private GameRefundMedia gameRefundMediaVo;
    private String activityMemberMapId;
    /**
     * Sent through the Parcel as one byte, 1 for true and 0 for false; on read, any nonzero byte
     * counts as true.
     */
    private boolean canRefund;
    private String activityUrl;
    private String viewMoreText;
    private String viewMoreIsInside;
    private String viewMoreLinkTarget;
    private String viewMoreArgs;
    /**
     * Boxed so it can be null; it crosses the Parcel as text so that null survives the round trip,
     * and viewMore below is handled the same way.
     */
    private Integer viewMoreIsAutoRedirect;
    private String viewMoreTarget1;
    private String viewMoreTarget2;
    private Integer viewMore;
    private String viewMoreNeedRedirectInfo;
    private String viewMoreRedirectSrcType;
    private Banner banner;

    /**
     * Leaves every field at its default: object fields null and canRefund false.
     */
    public PunchCardResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the Parcel stores no field
     * names, so one value read out of place shifts every later value. Banner is read between
     * activityUrl and the view-more block because that is where it was written.
     */
    protected PunchCardResponse(Parcel in) {
        // The class loader lets the runtime find the nested class while unmarshalling the object
        // that writeParcelable stored.
        gift = (PunchCardGift) in.readParcelable(PunchCardGift.class.getClassLoader());
        locationInfo = (PunchCardLocationInfo) in.readParcelable(PunchCardLocationInfo.class.getClassLoader());
        played = in.readString();
        needTimes = in.readString();
        endTime = in.readString();
        branchId = in.readString();
        branchName = in.readString();
        name = in.readString();
        groupId = in.readString();
        activityId = in.readString();
        gameRefundMediaVo = (GameRefundMedia) in.readParcelable(GameRefundMedia.class.getClassLoader());
        activityMemberMapId = in.readString();
        canRefund = in.readByte() != 0;
        activityUrl = in.readString();
        banner = (Banner) in.readParcelable(Banner.class.getClassLoader());

        viewMoreText = in.readString();
        viewMoreIsInside = in.readString();
        viewMoreLinkTarget = in.readString();
        viewMoreArgs = in.readString();
        // writeToParcel stores a null Integer as the text "null"
        String autoRedirect = in.readString();
        // Example: a value of 1 was written as "1" and comes back as Integer 1, while null was
        // written as "null" and comes back as null. A matching write only ever produces decimal
        // text or "null", so Integer.valueOf gets parseable input.
        viewMoreIsAutoRedirect = (autoRedirect == null || "null".equals(autoRedirect)) ? null : Integer.valueOf(autoRedirect);
        viewMoreTarget1 = in.readString();
        viewMoreTarget2 = in.readString();
        String viewMoreValue = in.readString();
        // Same decoding as above, applied to viewMore.
        viewMore = (viewMoreValue == null || "null".equals(viewMoreValue)) ? null : Integer.valueOf(viewMoreValue);
        // viewMoreRedirectSrcType comes before viewMoreNeedRedirectInfo here, the reverse of their
        // declaration order, because writeToParcel writes them in that order.
        viewMoreRedirectSrcType = in.readString();
        viewMoreNeedRedirectInfo = in.readString();

    }

    @Override
    public String toString() {
        // Builds a debug string of every field; nested objects print through their own toString,
        // and nulls print as null.
        return "PunchCardResponse{" +
                "gift=" + gift +
                ", locationInfo=" + locationInfo +
                ", played='" + played + '\'' +
                ", needTimes='" + needTimes + '\'' +
                ", endTime='" + endTime + '\'' +
                ", branchId='" + branchId + '\'' +
                ", branchName='" + branchName + '\'' +
                ", name='" + name + '\'' +
                ", groupId='" + groupId + '\'' +
                ", activityId='" + activityId + '\'' +
                ", gameRefundMediaVo=" + gameRefundMediaVo +
                ", activityMemberMapId='" + activityMemberMapId + '\'' +
                ", canRefund=" + canRefund +
                ", activityUrl='" + activityUrl + '\'' +
                ", viewMoreText='" + viewMoreText + '\'' +
                ", viewMoreIsInside='" + viewMoreIsInside + '\'' +
                ", viewMoreLinkTarget='" + viewMoreLinkTarget + '\'' +
                ", viewMoreArgs='" + viewMoreArgs + '\'' +
                ", viewMoreIsAutoRedirect=" + viewMoreIsAutoRedirect +
                ", viewMoreTarget1='" + viewMoreTarget1 + '\'' +
                ", viewMoreTarget2='" + viewMoreTarget2 + '\'' +
                ", viewMore=" + viewMore +
                ", viewMoreNeedRedirectInfo='" + viewMoreNeedRedirectInfo + '\'' +
                ", viewMoreRedirectSrcType='" + viewMoreRedirectSrcType + '\'' +
                ", banner=" + banner +
                '}';
    }

    /**
     * Zero means the written data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor; any change here needs the
        // same change there, at the same position.
        dest.writeParcelable(gift, flags);
        dest.writeParcelable(locationInfo, flags);
        dest.writeString(played);
        dest.writeString(needTimes);
        dest.writeString(endTime);
        dest.writeString(branchId);
        dest.writeString(branchName);
        dest.writeString(name);
        dest.writeString(groupId);
        dest.writeString(activityId);
        dest.writeParcelable(gameRefundMediaVo, flags);
        dest.writeString(activityMemberMapId);
        dest.writeByte((byte) (canRefund ? 1 : 0));
        dest.writeString(activityUrl);
        // Banner goes after activityUrl and before the view-more values, which is exactly where
        // the reader expects it.
        dest.writeParcelable(banner, flags);

        dest.writeString(viewMoreText);
        dest.writeString(viewMoreIsInside);
        dest.writeString(viewMoreLinkTarget);
        dest.writeString(viewMoreArgs);
        // String.valueOf turns null into "null" and a number into its decimal text, so 0 becomes
        // "0", and the reader can tell the two cases apart.
        dest.writeString(String.valueOf(viewMoreIsAutoRedirect));
        dest.writeString(viewMoreTarget1);
        dest.writeString(viewMoreTarget2);
        dest.writeString(String.valueOf(viewMore));
        dest.writeString(viewMoreRedirectSrcType);
        dest.writeString(viewMoreNeedRedirectInfo);
    }

    public PunchCardGift getGift() {
        return gift;
    }

    public void setGift(PunchCardGift gift) {
        this.gift = gift;
    }

    public PunchCardLocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(PunchCardLocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getNeedTimes() {
        return needTimes;
    }

    public void setNeedTimes(String needTimes) {
        this.needTimes = needTimes;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public GameRefundMedia getGameRefundMediaVo() {
        return gameRefundMediaVo;
    }

    public void setGameRefundMediaVo(GameRefundMedia gameRefundMediaVo) {
        this.gameRefundMediaVo = gameRefundMediaVo;
    }

    public String getActivityMemberMapId() {
        return activityMemberMapId;
    }

    public void setActivityMemberMapId(String activityMemberMapId) {
        this.activityMemberMapId = activityMemberMapId;
    }

    /**
     * Banner and the view-more values have getters but no setters in this class, so its methods
     * offer no way to change them after construction.
     */
    public Banner getBanner() {
        return banner;
    }

    public String getViewMoreText() {
        return viewMoreText;
    }

    public String getViewMoreIsInside() {
        return viewMoreIsInside;
    }

    public String getViewMoreLinkTarget() {
        return viewMoreLinkTarget;
    }

    public String getViewMoreArgs() {
        return viewMoreArgs;
    }

    /**
     * Returns null when the value was never set or when it arrived through a Parcel as "null".
     */
    public Integer getViewMoreIsAutoRedirect() {
        return viewMoreIsAutoRedirect;
    }

    public String getViewMoreTarget1() {
        return viewMoreTarget1;
    }

    public String getViewMoreTarget2() {
        return viewMoreTarget2;
    }

    public Integer getViewMore() {
        return viewMore;
    }

    public String getViewMoreNeedRedirectInfo() {
        return viewMoreNeedRedirectInfo;
    }

    public String getViewMoreRedirectSrcType() {
        return viewMoreRedirectSrcType;
    }

    /**
     * Banner data nested inside the response. Its only constructor reads a Parcel, so new
     * instances come from CREATOR, and it offers getters only.
     */
    public static class Banner implements Parcelable {

        public static final Creator<Banner> CREATOR = new Creator<Banner>() {
            @Override
            public Banner createFromParcel(Parcel in) {
                return new Banner(in);
            }

            @Override
            public Banner[] newArray(int size) {
                return new Banner[size];
            }
        };

        /**
         * A primitive long, so an absent id reads as 0 rather than null.
         */
        private long id;
        private String title;
        private String image;
        private String linkTarget;
        private String url;
        private String isInside;
        private String target2;
        private String args;
        private String argsName;
        private String needRedirectInfo;
        private String redirectSrcType;

        /**
         * Reads in the same order that Banner.writeToParcel writes: id first as a long, then ten
         * strings, ending with needRedirectInfo and redirectSrcType.
         */
        protected Banner(Parcel in) {
            id = in.readLong();
            title = in.readString();
            image = in.readString();
            linkTarget = in.readString();
            url = in.readString();
            isInside = in.readString();
            target2 = in.readString();
            args = in.readString();
            argsName = in.readString();

            needRedirectInfo = in.readString();
            redirectSrcType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order identical to the Parcel constructor above; the outer writeParcelable
            // call places this block in the middle of the response's own data.
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(linkTarget);
            dest.writeString(url);
            dest.writeString(isInside);
            dest.writeString(target2);
            dest.writeString(args);
            dest.writeString(argsName);
            dest.writeString(needRedirectInfo);
            dest.writeString(redirectSrcType);
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLinkTarget() {
            return linkTarget;
        }

        public String getUrl() {
            return url;
        }

        public String getIsInside() {
            return isInside;
        }

        public String getTarget2() {
            return target2;
        }

        public String getArgs() {
            return args;
        }

        public String getArgsName() {
            return argsName;
        }


        public String getNeedRedirectInfo() {
            return needRedirectInfo;
        }

        public String getRedirectSrcType() {
            return redirectSrcType;
        }
    }

}
