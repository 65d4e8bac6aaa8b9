/*
 * Declares a weather lookup by post code and a switch sync keyed by uid.
 */
package com.evnevo.happygo.repository.weather;

import com.evnevo.happygo.bean.WeatherResponse;

import io.reactivex.Single;

public interface WeatherRepository {
    Single<WeatherResponse> fetchWeather(String postCode);

    Single<Integer> syncWeatherSwitch(String uid);
}
