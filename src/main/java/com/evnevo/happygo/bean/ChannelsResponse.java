/*
 * Describes one channel item, with a title, an image, a time window, a display position, a link
 * target and URL, link arguments and further strings, and moves it across Android Parcels.
 * writeToParcel writes all nineteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two sequences must stay aligned, or
 * later fields receive the wrong values. Times and other markers are kept as strings, so callers
 * interpret their format themselves.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelsResponse implements Parcelable {

    private long id;
    private String startTime;
    private String endTime;
    private String title;
    private String image;
    private String displayPosition;
    private String channelId;
    private String linkTarget;
    private String url;

    private String isInside;

    private String target1;
    private String target2;
    private String args;
    private String argsName;
    private String isUid;
    private String adProducts;

    /**
     * Leaves every string null and id zero. Setters exist for most fields but not for id, start
     * and end time, title, seq or the two redirect fields, which in this class only the Parcel
     * constructor assigns.
     */
    public ChannelsResponse() {

    }

    /**
     * Declared after the constructor but parceled last, after adProducts; where a field sits in
     * the source has no effect on wire order, which only writeToParcel and the Parcel constructor
     * set.
     */
    private String seq;
    private String needRedirectInfo;
    private String redirectSrcType;

    /**
     * Reads one long and then eighteen strings in the order writeToParcel wrote them; a Parcel
     * laid out any other way yields shifted values.
     */
    public ChannelsResponse(Parcel parcel) {
        id = parcel.readLong();
        startTime = parcel.readString();
        endTime = parcel.readString();
        title = parcel.readString();
        image = parcel.readString();
        displayPosition = parcel.readString();
        channelId = parcel.readString();
        linkTarget = parcel.readString();
        url = parcel.readString();
        isInside = parcel.readString();
        target1 = parcel.readString();
        target2 = parcel.readString();
        args = parcel.readString();
        argsName = parcel.readString();
        isUid = parcel.readString();
        adProducts = parcel.readString();
        seq = parcel.readString();
        needRedirectInfo = parcel.readString();
        redirectSrcType = parcel.readString();

    }
    /**
     * Parcelable entry point: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<ChannelsResponse> CREATOR = new Creator<ChannelsResponse>() {
        @Override
        public ChannelsResponse createFromParcel(Parcel parcel) {
            return new ChannelsResponse(parcel);
        }

        @Override
        public ChannelsResponse[] newArray(int i) {
            return new ChannelsResponse[i];
        }
    };


    public String getAdProducts() {
        return adProducts;
    }

    public String getArgs() {
        return args;
    }

    public String getArgsName() {
        return argsName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getEndTime() {
        return endTime;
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

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }

    public String getSeq() {
        return seq;
    }

    public String getStartTime() {
        return startTime;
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

    public void setAdProducts(String adProducts) {
        this.adProducts = adProducts;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setArgsName(String argsName) {
        this.argsName = argsName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsInside(String isInside) {
        this.isInside = isInside;
    }

    public void setIsUid(String isUid) {
        this.isUid = isUid;
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    public void setTarget1(String target1) {
        this.target1 = target1;
    }

    public void setTarget2(String target2) {
        this.target2 = target2;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches the constructor's read order exactly, id as a long first and then the eighteen
     * strings; null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeString(displayPosition);
        parcel.writeString(channelId);
        parcel.writeString(linkTarget);
        parcel.writeString(url);
        parcel.writeString(isInside);
        parcel.writeString(target1);
        parcel.writeString(target2);
        parcel.writeString(args);
        parcel.writeString(argsName);
        parcel.writeString(isUid);
        parcel.writeString(adProducts);
        parcel.writeString(seq);
        parcel.writeString(needRedirectInfo);
        parcel.writeString(redirectSrcType);
    }
}
