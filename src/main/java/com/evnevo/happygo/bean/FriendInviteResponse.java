/*
 * Friend invitation record that can be parceled and compared. writeToParcel and the Parcel
 * constructor move all twelve fields in one fixed order, and equals and hashCode use only
 * contactMobile. Apply status, the contact name, mobile and picture, and the local-contact flag
 * have setters, so they can be filled after construction.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class FriendInviteResponse implements Parcelable {
    private int applyStatus;
    private String applyType;
    private String mobile;
    private String nickname;
    private String name;
    private String pic;
    private String contactName;
    private String contactMobile;
    private String contactPicture;
    private int isInLocalContact;
    private String contactLoyaltyId;
    private String friendApplyId;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Changing contactMobile changes equals and hashCode, so set it before the object goes into a
     * hash-based set or map.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPicture() {
        return contactPicture;
    }

    public void setContactPicture(String contactPicture) {
        this.contactPicture = contactPicture;
    }

    public int getIsInLocalContact() {
        return isInLocalContact;
    }

    public void setIsInLocalContact(int isInLocalContact) {
        this.isInLocalContact = isInLocalContact;
    }

    public String getContactLoyaltyId() {
        return contactLoyaltyId;
    }

    public String getFriendApplyId() {
        return friendApplyId;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one.
     */
    public FriendInviteResponse() {
    }

    /**
     * Reads an int, eight strings, an int, then two strings, matching writeToParcel; one mismatch
     * shifts every later field.
     */
    protected FriendInviteResponse(Parcel in) {
        applyStatus = in.readInt();
        applyType = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        name = in.readString();
        pic = in.readString();
        contactName = in.readString();
        contactMobile = in.readString();
        contactPicture = in.readString();
        isInLocalContact = in.readInt();
        contactLoyaltyId = in.readString();
        friendApplyId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(applyStatus);
        dest.writeString(applyType);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(contactName);
        dest.writeString(contactMobile);
        dest.writeString(contactPicture);
        dest.writeInt(isInLocalContact);
        dest.writeString(contactLoyaltyId);
        dest.writeString(friendApplyId);
    }

    /** Entries are the same person when their contact mobiles are equal (the callers' removeAll of invited contacts). */
    @Override
    public boolean equals(Object o) {
        // Two entries with mobile X are equal even if every other field differs, and two entries
        // with null mobiles are also equal, because Objects.equals treats two nulls as equal.
        return o instanceof FriendInviteResponse && Objects.equals(contactMobile, ((FriendInviteResponse) o).contactMobile);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null mobile hashes to 0, and equal entries get equal hashes.
        return Objects.hashCode(contactMobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the protected Parcel constructor; newArray returns an array whose elements
     * start as null.
     */
    public static final Creator<FriendInviteResponse> CREATOR = new Creator<FriendInviteResponse>() {
        @Override
        public FriendInviteResponse createFromParcel(Parcel in) {
            return new FriendInviteResponse(in);
        }

        @Override
        public FriendInviteResponse[] newArray(int size) {
            return new FriendInviteResponse[size];
        }
    };
}
