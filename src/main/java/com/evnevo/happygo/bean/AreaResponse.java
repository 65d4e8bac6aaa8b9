/*
 * Read-only city record exposing a city name and a city id.
 */
package com.evnevo.happygo.bean;

public class AreaResponse {
    private String city_name;
    private String city_id;

    public String getCity_name() {
        return city_name;
    }

    public String getCity_id() {
        return city_id;
    }
}
