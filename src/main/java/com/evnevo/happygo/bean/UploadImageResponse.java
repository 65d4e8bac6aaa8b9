/*
 * Holds five strings: a source, its URL, a thumbnail, its URL and an original URL. The object can
 * be written to a Parcel and rebuilt from one, with both directions using that same field order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageResponse implements Parcelable {
    /**
     * The fields are public as well as having getters and setters, so code may assign them
     * directly without going through the setters.
     */
    public String src;
    public String srcUrl;
    public String thumb;
    public String thumbUrl;
    public String originalUrl;

    public UploadImageResponse() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; changing only one side would
     * shift values into the wrong fields.
     */
    protected UploadImageResponse(Parcel in) {
        src = in.readString();
        srcUrl = in.readString();
        thumb = in.readString();
        thumbUrl = in.readString();
        originalUrl = in.readString();
    }

    /**
     * The platform uses this object to rebuild single instances and to allocate arrays of null
     * slots.
     */
    public static final Creator<UploadImageResponse> CREATOR = new Creator<UploadImageResponse>() {
        @Override
        public UploadImageResponse createFromParcel(Parcel in) {
            return new UploadImageResponse(in);
        }

        @Override
        public UploadImageResponse[] newArray(int size) {
            return new UploadImageResponse[size];
        }
    };

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getSrc() {

        return src;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeString(srcUrl);
        dest.writeString(thumb);
        dest.writeString(thumbUrl);
        dest.writeString(originalUrl);
    }
}
