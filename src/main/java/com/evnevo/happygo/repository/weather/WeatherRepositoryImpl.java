/*
 * Wraps WebServiceModel's weather calls in Singles and keeps a locally stored switch value in step
 * with the server. fetchWeather unwraps the payload. syncWeatherSwitch either adopts the server's
 * value and records it through WeatherPrefs, or, when the server has none, pushes the local value
 * back.
 */
package com.evnevo.happygo.repository.weather;

import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.WeatherResponse;
import com.evnevo.happygo.bean.WeatherSwitchResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;
import com.evnevo.happygo.utils.SecurePrefsManager;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class WeatherRepositoryImpl implements WeatherRepository {

    /**
     * Callback that ignores both outcomes, used for the switch upload whose result is discarded.
     */
    private static final HttpCallback<ResultResponse<Object>> NO_OP_CALLBACK = new HttpCallback<ResultResponse<Object>>() {
        @Override public void onSuccess(ResultResponse<Object> objectResultResponse) {}
        @Override public void onFailed(String errorMsg) {}
    };

    private final WebServiceModel service;
    private final WeatherPrefs prefs;

    public WeatherRepositoryImpl() {
        this(WebServiceModel.getInstance(), SECURE_PREFS);
    }

    WeatherRepositoryImpl(WebServiceModel service, WeatherPrefs prefs) {
        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public Single<WeatherResponse> fetchWeather(String postCode) {
        // A null payload becomes an empty WeatherResponse, because an RxJava 2 map must not return
        // null.
        return RepositorySingles.<WeatherResponse>from(cb -> service.getWeather(cb, postCode))
                .map(response -> response.getData() != null ? response.getData() : new WeatherResponse());
    }

    @Override
    public Single<Integer> syncWeatherSwitch(String uid) {
        return RepositorySingles.from(service::getWeatherSwitch)
                .map(response -> {
                    WeatherSwitchResponse body = response.getData();
                    // With no body, nothing is stored or sent and -1 is emitted.
                    if (body == null) return -1;

                    if (body.getWeatherSwitch() != null) {
                        // A non-numeric string makes parseInt throw, the Single reports an error,
                        // and nothing is saved. For example, "0" stores 0, flags uid and emits 0.
                        int raw = Integer.parseInt(body.getWeatherSwitch());
                        prefs.saveOpenFilter(raw);
                        prefs.markSwitchSynced(uid);
                        return raw;
                    }

                    // Falls back to the stored filter, or to 1 if none is stored, which is then
                    // sent as {"weatherSwitch":1}.
                    int localValue = prefs.openFilter(1);
                    RequestBody body2 = RequestBody.create(
                            MediaType.get("application/json"),
                            "{\"weatherSwitch\":" + localValue + "}");
                    // NO_OP_CALLBACK discards the upload's outcome, and -1 is emitted either way.
                    service.updateWeatherSwitch(NO_OP_CALLBACK, body2);
                    return -1;
                });
    }

    static final WeatherPrefs SECURE_PREFS = new WeatherPrefs() {
        @Override
        public int openFilter(int defaultValue) {
            return SecurePrefsManager.get("WEATHER_OPENFILTER", defaultValue);
        }

        @Override
        public void saveOpenFilter(int value) {
            SecurePrefsManager.put("WEATHER_OPENFILTER", value);
        }

        @Override
        public void markSwitchSynced(String uid) {
            // The key carries uid as a suffix, so each id gets its own flag.
            SecurePrefsManager.put("WEATHER_SWITCH_FLAG" + uid, true);
        }
    };

    interface WeatherPrefs {
        int openFilter(int defaultValue);
        void saveOpenFilter(int value);
        void markSwitchSynced(String uid);
    }
}
