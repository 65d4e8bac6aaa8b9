/*
 * Describes one card in a word-card set and carries it through a Parcel: image, id, owning
 * word-card id, type, sequence number and a collected flag. The parcel order is id, wordCardId,
 * cardImage, type, seq, isCollect. That differs from the field declaration order, so writeToParcel
 * and the Parcel constructor must be kept in step with each other, not with the field list.
 * GameWordCardVo uses this class's CREATOR to rebuild its card list.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameWordCardItemVoListBean implements Parcelable {

    private String cardImage;
    private String id;
    private int seq;
    private int type;
    private String wordCardId;
    /**
     * The accessors for this flag are isCollect and setCollect, not getIsCollect.
     */
    private boolean isCollect;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public GameWordCardItemVoListBean() {
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWordCardId() {
        return wordCardId;
    }

    public void setWordCardId(String wordCardId) {
        this.wordCardId = wordCardId;
    }

    protected GameWordCardItemVoListBean(Parcel in) {
        id = in.readString();
        wordCardId = in.readString();
        cardImage = in.readString();
        type = in.readInt();
        seq = in.readInt();
        // The flag travels as a byte: true writes 1 and false writes 0. Any nonzero byte reads
        // back as true.
        isCollect = in.readByte() != 0;
    }

    public static final Creator<GameWordCardItemVoListBean> CREATOR = new Creator<GameWordCardItemVoListBean>() {
        @Override
        public GameWordCardItemVoListBean createFromParcel(Parcel in) {
            return new GameWordCardItemVoListBean(in);
        }

        @Override
        public GameWordCardItemVoListBean[] newArray(int size) {
            return new GameWordCardItemVoListBean[size];
        }
    };

    /**
     * Zero because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(wordCardId);
        dest.writeString(cardImage);
        dest.writeInt(type);
        dest.writeInt(seq);
        dest.writeByte((byte) (isCollect ? 1 : 0));
    }
}
