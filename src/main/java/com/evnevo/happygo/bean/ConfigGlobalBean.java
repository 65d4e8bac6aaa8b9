/*
 * Holds an on/off switch and a day count with getters and setters; a new instance reads false and
 * 0.
 */
package com.evnevo.happygo.bean;

public class ConfigGlobalBean {

    private boolean recommendSendSwitch;
    private int recommendDayNum;


    public int getRecommendDayNum() {
        return recommendDayNum;
    }

    public boolean isRecommendSendSwitch() {
        return recommendSendSwitch;
    }

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public void setRecommendDayNum(int recommendDayNum) {
        this.recommendDayNum = recommendDayNum;
    }

    public void setRecommendSendSwitch(boolean recommendSendSwitch) {
        this.recommendSendSwitch = recommendSendSwitch;
    }
}
