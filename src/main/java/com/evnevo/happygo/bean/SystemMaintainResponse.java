/*
 * Holds a maintenance notice, all read-only: the ints status, platform and openType, the text
 * fields startTime, endTime, url, maintainText and availableVerA. Callers parse the two times
 * themselves; on a new instance the ints are 0 and the strings are null.
 */
package com.evnevo.happygo.bean;

public class SystemMaintainResponse {
    private int status;
    private int platform;
    private String startTime;
    private String endTime;
    private int openType;
    private String url;
    private String maintainText;
    private String availableVerA;

    public int getStatus() {
        return status;
    }

    public int getPlatform() {
        return platform;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOpenType() {
        return openType;
    }

    public String getUrl() {
        return url;
    }

    public String getMaintainText() {
        return maintainText;
    }

    public String getAvailableVerA() {
        return availableVerA;
    }
}
