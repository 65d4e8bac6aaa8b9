/*
 * Caches raw news JSON per template id in private SharedPreferences together with its save time,
 * so callers can read it back as a TaboolaNewsResponse and judge staleness. init must run first,
 * since every method uses the static prefs.
 */
package com.evnevo.happygo.module.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evnevo.happygo.bean.TaboolaNewsResponse;

public class HomeTblResponsePrefs {
    private static final String PREF_NAME = "home_taboola_response_cache";
    private static final Gson gson = new Gson();
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each id writes three keys sharing its suffix; apply commits asynchronously.
     */
    public static void save(String templateId, String response) {
        SharedPreferences.Editor editor = prefs.edit();
        long timestamp = System.currentTimeMillis();

        editor.putString("id_" + templateId, templateId);
        editor.putString("response_" + templateId, response);
        editor.putLong("ts_" + templateId, timestamp);
        editor.apply();
    }

    public static TaboolaNewsResponse getResponse(String templateId) {
        String response = prefs.getString("response_" + templateId, null);
        if (response == null) {
            return null;
        }

        try {
            // JSON that Gson cannot parse returns null, the same as a missing entry.
            return gson.fromJson(response, TaboolaNewsResponse.class);
        } catch (Exception e) {

        }

        return null;
    }

    public static boolean isExpired(String templateId, int expireMinutes) {
        long timestamp = prefs.getLong("ts_" + templateId, 0);
        long currentTime = System.currentTimeMillis();

        // Example: expireMinutes 30 gives 1,800,000 ms; an id never saved reads timestamp 0 and so
        // counts as expired.
        return (currentTime - timestamp) > (expireMinutes * 60 * 1000);
    }
}
