/*
 * Holds one menu button record and implements Parcelable so an instance can be flattened into an
 * Android Parcel and rebuilt from it. writeToParcel writes eight fields in a fixed order and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The note field
 * is never written, so a rebuilt copy has a null note. The public constructor sets only the button
 * type, leaving the rest at 0, null or false.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuResponse implements Parcelable {

    private long id;
    private String memberId;
    private int btnType;
    private int seq;
    private int createId;
    private long createTime;
    private Object note;
    private boolean isShow;
    private boolean isEdit;


    public MenuResponse(int btnType) {
        this.btnType = btnType;
    }


    /**
     * Reads must match writeToParcel exactly in order and type (long, String, three ints, long,
     * two bytes); reordering either side shifts every later value.
     */
    protected MenuResponse(Parcel in) {
        id = in.readLong();
        memberId = in.readString();
        btnType = in.readInt();
        seq = in.readInt();
        createId = in.readInt();
        createTime = in.readLong();
        // Booleans travel as one byte each; any nonzero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        isShow = in.readByte() != 0;
        isEdit = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel the class, and newArray lets
     * it allocate typed arrays.
     */
    public static final Creator<MenuResponse> CREATOR = new Creator<MenuResponse>() {
        @Override
        public MenuResponse createFromParcel(Parcel in) {
            return new MenuResponse(in);
        }

        @Override
        public MenuResponse[] newArray(int size) {
            return new MenuResponse[size];
        }
    };


    public int getBtnType() {
        return btnType;
    }

    public int getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public Object getNote() {
        return note;
    }

    public int getSeq() {
        return seq;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(memberId);
        dest.writeInt(btnType);
        dest.writeInt(seq);
        dest.writeInt(createId);
        dest.writeLong(createTime);
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
    }
}
