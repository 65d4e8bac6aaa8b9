/*
 * Carries an activity id string, set once in the constructor and read through its getter.
 */
package com.evnevo.happygo.event;

public class ToTaskDetailEvent {
    String activityId;
    public ToTaskDetailEvent(String activityId){
        this.activityId = activityId;
    }

    public String getActivityId() {
        return activityId;
    }
}
