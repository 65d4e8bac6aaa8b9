/*
 * Read-only holder for one switch string, also writable directly through its public field.
 */
package com.evnevo.happygo.bean;

public class WeatherSwitchResponse {

    public String weatherSwitch;

    public String getWeatherSwitch() {
        return weatherSwitch;
    }

}
