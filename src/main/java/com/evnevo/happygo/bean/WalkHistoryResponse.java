/*
 * Mutable holder for one walk history entry: two walk-total ids, a step total kept as a String, a
 * begin date string, and three flags. Every field has a plain getter and setter, and no method
 * ties the fields together or validates them.
 */
package com.evnevo.happygo.bean;

public class WalkHistoryResponse {
    private String walkTotalId;
    private String walkTotalId2;
    /**
     * Kept as a String, so a step total such as "1200" must be parsed before any arithmetic.
     */
    private String stepNumSum;
    private String currentBeginDate;
    /**
     * The three boolean flags default to false when they are never set.
     */
    private boolean canPlay;
    private boolean needSelect;
    private boolean played;

    public String getCurrentBeginDate() {
        return currentBeginDate;
    }

    public String getStepNumSum() {
        return stepNumSum;
    }

    public String getWalkTotalId() {
        return walkTotalId;
    }

    public String getWalkTotalId2() {
        return walkTotalId2;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public boolean isNeedSelect() {
        return needSelect;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setCurrentBeginDate(String currentBeginDate) {
        this.currentBeginDate = currentBeginDate;
    }

    public void setNeedSelect(boolean needSelect) {
        this.needSelect = needSelect;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setStepNumSum(String stepNumSum) {
        this.stepNumSum = stepNumSum;
    }

    public void setWalkTotalId(String walkTotalId) {
        this.walkTotalId = walkTotalId;
    }

    public void setWalkTotalId2(String walkTotalId2) {
        this.walkTotalId2 = walkTotalId2;
    }
}
