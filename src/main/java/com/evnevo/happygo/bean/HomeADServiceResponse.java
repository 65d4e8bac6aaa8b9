/*
 * Entry with image, title, link and redirect settings, a long id, start and end times and a pinned
 * flag. Its thirteen fields can be written to a Parcel and rebuilt from one. writeToParcel writes
 * them in one fixed order, the Parcel constructor reads them back in that order, and CREATOR is
 * the entry point that calls it.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeADServiceResponse implements Parcelable {
    private String image;
    private String title;
    private String linkTarget;
    private String target2;
    private String args;
    private String isInside;
    private String url;
    private String needRedirectInfo;
    private String redirectSrcType;
    /**
     * Parceled with writeLong and readLong; reading it as an int would shift every later field.
     */
    private long id;
    private String startTime;
    private String endTime;
    private boolean pinned;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getTarget2() {
        return target2;
    }

    public String getArgs() {
        return args;
    }

    public String getIsInside() {
        return isInside;
    }

    public String getUrl() {
        return url;
    }

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }

    public long getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isPinned() {
        return pinned;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one.
     */
    public HomeADServiceResponse() {
    }

    /**
     * Reads nine strings, a long, two strings and a byte, the same order writeToParcel writes
     * them.
     */
    protected HomeADServiceResponse(Parcel in) {
        image = in.readString();
        title = in.readString();
        linkTarget = in.readString();
        target2 = in.readString();
        args = in.readString();
        isInside = in.readString();
        url = in.readString();
        needRedirectInfo = in.readString();
        redirectSrcType = in.readString();
        id = in.readLong();
        startTime = in.readString();
        endTime = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        pinned = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(linkTarget);
        dest.writeString(target2);
        dest.writeString(args);
        dest.writeString(isInside);
        dest.writeString(url);
        dest.writeString(needRedirectInfo);
        dest.writeString(redirectSrcType);
        dest.writeLong(id);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (pinned ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the protected Parcel constructor; the elements of newArray's array start as
     * null.
     */
    public static final Creator<HomeADServiceResponse> CREATOR = new Creator<HomeADServiceResponse>() {
        @Override
        public HomeADServiceResponse createFromParcel(Parcel in) {
            return new HomeADServiceResponse(in);
        }

        @Override
        public HomeADServiceResponse[] newArray(int size) {
            return new HomeADServiceResponse[size];
        }
    };
}
