/*
 * Holds one push notification's fields and lets it travel between Android components as a
 * Parcelable. The messaging service fills it from a push payload, the list adapter reads it to
 * draw a row and sets its read flag, and PushManager receives it to notify, remove or open.
 * writeToParcel and the Parcel constructor write and read the same eighteen fields in the same
 * order, which is what lets CREATOR rebuild an equal object. All fields are kept as raw strings
 * except the send time and the read flag.
 */
package com.evnevo.happygo.module.fcm;

import android.os.Parcel;
import android.os.Parcelable;

public class PushDetails implements Parcelable {
    private String pushid;
    private String title;
    private String content;
    /**
     * Not filled by the messaging service; when it is non-empty, the adapter shows it in place of
     * both the title and the content.
     */
    private String slogan;
    private String pushmode;
    private String activityid;
    private String openurl;
    private String pushtime;
    /**
     * Parsed from the payload's sendTimeEpoch string; it defaults to 0.
     */
    private long sendtimeepoch;
    /**
     * Starts false for a new object. The adapter sets it when a row is clicked, and a true value
     * hides that row's unread dot.
     */
    private boolean isRead;
    /**
     * The adapter picks the row icon from "1", "2" or "3", and falls back to the notice icon for
     * any other value or for null.
     */
    private String category;
    private String subMode;
    private String uidVarName;
    private String image;
    private String args;
    private String needRedirectInfo;
    private String redirectSrcType;
    private String isInside;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getOpenurl() {
        return openurl;
    }

    public void setOpenurl(String openurl) {
        this.openurl = openurl;
    }

    public String getPushid() {
        return pushid;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public String getPushmode() {
        return pushmode;
    }

    public void setPushmode(String pushmode) {
        this.pushmode = pushmode;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getTitle() {
        return title;
    }

    public String getSubMode() {
        return subMode;
    }

    public void setSubMode(String subMode) {
        this.subMode = subMode;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSendtimeepoch() {
        return sendtimeepoch;
    }

    public void setSendtimeepoch(long sendtimeepoch) {
        this.sendtimeepoch = sendtimeepoch;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUidVarName() {
        return uidVarName;
    }

    public void setUidVarName(String uidVarName) {
        this.uidVarName = uidVarName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public void setNeedRedirectInfo(String needRedirectInfo) {
        this.needRedirectInfo = needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }

    public void setRedirectSrcType(String redirectSrcType) {
        this.redirectSrcType = redirectSrcType;
    }

    public String getIsInside() {
        return isInside;
    }

    public void setIsInside(String isInside) {
        this.isInside = isInside;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pushid);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.slogan);
        dest.writeString(this.pushmode);
        dest.writeString(this.activityid);
        dest.writeString(this.openurl);
        dest.writeString(this.pushtime);
        dest.writeLong(this.sendtimeepoch);
        // Stored as one byte: 1 for read and 0 for unread.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.category);
        dest.writeString(this.subMode);
        dest.writeString(this.uidVarName);
        dest.writeString(this.image);
        dest.writeString(this.args);
        dest.writeString(this.needRedirectInfo);
        dest.writeString(this.redirectSrcType);
        dest.writeString(this.isInside);
    }

    /**
     * Used by the messaging service, which then fills the fields through the setters.
     */
    public PushDetails() {
    }

    protected PushDetails(Parcel in) {
        this.pushid = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.slogan = in.readString();
        this.pushmode = in.readString();
        this.activityid = in.readString();
        this.openurl = in.readString();
        this.pushtime = in.readString();
        this.sendtimeepoch = in.readLong();
        // Any non-zero byte reads back as true, which matches the 1 written for a read item.
        this.isRead = in.readByte() != 0;
        this.category = in.readString();
        this.subMode = in.readString();
        this.uidVarName = in.readString();
        this.image = in.readString();
        this.args = in.readString();
        this.needRedirectInfo = in.readString();
        this.redirectSrcType = in.readString();
        this.isInside = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<PushDetails> CREATOR = new Parcelable.Creator<PushDetails>() {
        @Override
        public PushDetails createFromParcel(Parcel source) {
            return new PushDetails(source);
        }

        @Override
        public PushDetails[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new PushDetails[size];
        }
    };

    @Override
    public String toString() {
        // Builds a one-line description of every field for logging, ending with a newline.
        return "PushDetails{" +
                "pushid='" + pushid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", slogan='" + slogan + '\'' +
                ", pushmode='" + pushmode + '\'' +
                ", activityid='" + activityid + '\'' +
                ", openurl='" + openurl + '\'' +
                ", pushtime='" + pushtime + '\'' +
                ", sendtimeepoch='" + sendtimeepoch + '\'' +
                ", isRead=" + isRead +
                "', category='" + category +
                ", subMode='" + subMode +
                ", uidVarName='" + uidVarName +
                ", image='" + image +
                ", args='" + args +
                ", needRedirectInfo='" + needRedirectInfo +
                ", redirectSrcType='" + redirectSrcType +
                ", isInside='" + isInside +"}\n";
    }
}
