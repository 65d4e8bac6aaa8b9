/*
 * Read-only weather entry: time strings, a location, an info text and an int group code that is 0
 * when unset.
 */
package com.evnevo.happygo.bean;

public class WeatherResponse {

    String stringTime;
    int wxGroup;
    String location;
    String wxInfo;
    String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getLocation() {
        return location;
    }

    public String getStringTime() {
        return stringTime;
    }

    public int getWxGroup() {
        return wxGroup;
    }

    public String getWxInfo() {
        return wxInfo;
    }

}
