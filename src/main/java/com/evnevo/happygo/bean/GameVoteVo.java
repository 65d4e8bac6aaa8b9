/*
 * Holds one vote record and lets it cross Android component or process boundaries as a Parcelable.
 * The record has identifiers, start and end time strings, a background image, a result item id, a
 * completion count and a list of GameVoteListItem entries. writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. Plain getters and setters cover every field except
 * completeTimes, which has only a getter.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameVoteVo implements Parcelable {

    private String activityId;
    private String bgImage;
    private int completeTimes;
    private String id;
    private String resultVoteItemId;
    private String voteEndTime;
    private String voteStartTime;
    /**
     * Each element is parcelled through GameVoteListItem's own CREATOR. A null list is written as
     * a null marker and comes back null, not empty.
     */
    private List<GameVoteListItem> gameVoteItemVoList;

    public GameVoteVo() {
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

    public int getCompleteTimes() {
        return completeTimes;
    }

    public List<GameVoteListItem> getGameVoteItemVoList() {
        return gameVoteItemVoList;
    }

    public void setGameVoteItemVoList(List<GameVoteListItem> gameVoteItemVoList) {
        this.gameVoteItemVoList = gameVoteItemVoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResultVoteItemId() {
        return resultVoteItemId;
    }

    public void setResultVoteItemId(String resultVoteItemId) {
        this.resultVoteItemId = resultVoteItemId;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getVoteStartTime() {
        return voteStartTime;
    }

    public void setVoteStartTime(String voteStartTime) {
        this.voteStartTime = voteStartTime;
    }

    /**
     * Reads six strings, then the int count, then the typed list, mirroring writeToParcel. Adding
     * or moving a field on one side only would shift every later read onto the wrong bytes.
     */
    protected GameVoteVo(Parcel in) {
        id = in.readString();
        activityId = in.readString();
        voteStartTime = in.readString();
        voteEndTime = in.readString();
        bgImage = in.readString();
        resultVoteItemId = in.readString();
        completeTimes = in.readInt();
        gameVoteItemVoList = in.createTypedArrayList(GameVoteListItem.CREATOR);
    }

    /**
     * Android finds this static field by name when unmarshalling, and newArray lets the framework
     * allocate arrays of this type.
     */
    public static final Creator<GameVoteVo> CREATOR = new Creator<GameVoteVo>() {
        @Override
        public GameVoteVo createFromParcel(Parcel in) {
            return new GameVoteVo(in);
        }

        @Override
        public GameVoteVo[] newArray(int size) {
            return new GameVoteVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activityId);
        dest.writeString(voteStartTime);
        dest.writeString(voteEndTime);
        dest.writeString(bgImage);
        dest.writeString(resultVoteItemId);
        dest.writeInt(completeTimes);
        dest.writeTypedList(gameVoteItemVoList);
    }
}
