/*
 * Holds one personal message, with its id, type, content, target details, url and three
 * is-prefixed values, all kept as strings, and moves it between Android components as a
 * Parcelable. Only the Parcel constructor assigns fields, because there are no setters and the
 * empty constructor leaves every field null. The parcel order starts with id and ends with
 * isWebGame, which differs from the declaration order, and both parcel methods must keep to that
 * order.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalMsgResponse implements Parcelable {

    private String isWebGame;

    private String isInside;

    private String url;

    private String linkTarget;

    private String eventId;

    private String target;

    private String content;

    private String type;

    private String isUid;

    private String id;


    public static final Parcelable.Creator<PersonalMsgResponse> CREATOR
            = new Parcelable.Creator<PersonalMsgResponse>() {
        @Override
        public PersonalMsgResponse createFromParcel(Parcel in) {
            return new PersonalMsgResponse(in);
        }

        @Override
        public PersonalMsgResponse[] newArray(int size) {
            return new PersonalMsgResponse[size];
        }
    };

    /**
     * Unlike the Parcel constructors of the other classes, this one is public. It reads id, type,
     * content, target, eventId, linkTarget, isUid, url, isInside and isWebGame in that order,
     * matching writeToParcel rather than the field declarations above.
     */
    public PersonalMsgResponse(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        this.target = in.readString();
        this.eventId = in.readString();
        this.linkTarget = in.readString();
        this.isUid = in.readString();
        this.url = in.readString();
        this.isInside = in.readString();
        this.isWebGame = in.readString();
    }

    /**
     * Leaves all ten fields null, and no method in this class assigns them afterwards.
     */
    public PersonalMsgResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getIsInside() {
        return isInside;
    }

    public String getIsUid() {
        return isUid;
    }

    public String getIsWebGame() {
        return isWebGame;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lists the fields in parcel order, not declaration order.
     */
    @Override
    public String toString() {
        return "PersonalMsgResponse{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", target='" + target + '\'' +
                ", eventId='" + eventId + '\'' +
                ", linkTarget='" + linkTarget + '\'' +
                ", isUid='" + isUid + '\'' +
                ", url='" + url + '\'' +
                ", isInside='" + isInside + '\'' +
                ", isWebGame='" + isWebGame + '\'' +
                '}';
    }

    /**
     * Each field has a fixed position. Inserting a field in the middle here without the same
     * change in the constructor shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.target);
        dest.writeString(this.eventId);
        dest.writeString(this.linkTarget);
        dest.writeString(this.isUid);
        dest.writeString(this.url);
        dest.writeString(this.isInside);
        dest.writeString(this.isWebGame);
    }
}
