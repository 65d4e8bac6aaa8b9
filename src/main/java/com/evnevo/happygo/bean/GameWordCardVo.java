/*
 * Groups a word-card set with its list of GameWordCardItemVoListBean cards and parcels the whole
 * tree. The set has an id, an activity id, and background and cover images. writeToParcel emits
 * the four strings and then the typed list, and the Parcel constructor reads them in that order.
 * It rebuilds each card through GameWordCardItemVoListBean.CREATOR, so that nested class's own
 * read/write pair must also stay consistent.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameWordCardVo implements Parcelable {

    private String activityId;
    private String bgImage;
    private String coverImage;
    private String id;
    /**
     * A null list is written as a null marker and reads back null; an empty list reads back as an
     * empty list.
     */
    private List<GameWordCardItemVoListBean> gameWordCardItemVoList;

    public GameWordCardVo() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<GameWordCardItemVoListBean> getGameWordCardItemVoList() {
        return gameWordCardItemVoList;
    }

    public void setGameWordCardItemVoList(List<GameWordCardItemVoListBean> gameWordCardItemVoList) {
        this.gameWordCardItemVoList = gameWordCardItemVoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    protected GameWordCardVo(Parcel in) {
        id = in.readString();
        activityId = in.readString();
        bgImage = in.readString();
        coverImage = in.readString();
        // This read must come last because writeToParcel writes the list after the four strings.
        gameWordCardItemVoList = in.createTypedArrayList(GameWordCardItemVoListBean.CREATOR);
    }

    public static final Creator<GameWordCardVo> CREATOR = new Creator<GameWordCardVo>() {
        @Override
        public GameWordCardVo createFromParcel(Parcel in) {
            return new GameWordCardVo(in);
        }

        @Override
        public GameWordCardVo[] newArray(int size) {
            return new GameWordCardVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activityId);
        dest.writeString(bgImage);
        dest.writeString(coverImage);
        dest.writeTypedList(gameWordCardItemVoList);
    }
}
