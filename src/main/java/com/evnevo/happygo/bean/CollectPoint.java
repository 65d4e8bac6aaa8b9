/*
 * Serializable activity record at a merchant, covering times kept as strings, a description,
 * collection counts, a prize count, images and a status. Every field is public and preset to zero,
 * an empty string or NotStarted, so none starts out null.
 */
package com.evnevo.happygo.bean;

import java.io.Serializable;

public class CollectPoint implements Serializable {


    public CollectPoint() {

    }

    public long id = 0;
    public long recordId = 0;
    public String merchantGroupId = "";
    public String merchantBranchId = "";
    public String merchantType = "";
    public String merchantName = "";
    public String imageMainUrl = "";
    public String startTime = "";
    public String endTime = "";
    public String activityDescribe = "";
    public int isRepeat = 0;
    public int collectingTimes = 0;
    public int completedTiems = 0;
    public int prizeCount = 0;
    public int isDefaultCompleteImage = 0;
    public String imageCompleteUrl = "";
    public String activityPassword = "";
    public String createTime = "";
    public String updateTime = "";
    public String title = "";  // 活动标题
    public String mobileStyleImage = "";
    public String mobileImage = "";
    public int status = 0;
    /**
     * Kept separately from the int status field above; this class does not derive one from the
     * other.
     */
    public ActivityStatus condition = ActivityStatus.NotStarted;

    /**
     * Serialized by constant name, so renaming a constant breaks reading previously stored
     * objects.
     */
    public enum ActivityStatus {
        NotStarted,
        Active,
        Expired,
        Completed,
        FullAmount
    }


}
