/*
 * Read-only game record: activity name, creation time as a long, summary, gift name and note,
 * award type and a note.
 */
package com.evnevo.happygo.bean;

public class GameRecordResponse {
    private String activityName;
    private long createTime;
    private String summary;
    private String giftName;
    private String giftNote;
    /**
     * awardType is a raw int code, and no meaning is given to its values in this class.
     */
    private int awardType;
    private String note;

    public String getActivityName() {
        return activityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNote() {
        return giftNote;
    }

    public int getAwardType() {
        return awardType;
    }

    public String getNote() {
        return note;
    }
}
