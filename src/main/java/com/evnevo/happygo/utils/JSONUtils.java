package com.evnevo.happygo.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request bodies built as JSON text.
 */
public class JSONUtils {

    /**
     * The body of a gift-box "give" request: the form the member filled in and a note (the app
     * sends both empty).
     */
    public static String getGiftBoxJSONStr(String inputForm, String note) {
        JSONObject json = new JSONObject();
        try {
            json.put("inputForm", inputForm);
            json.put("note", note);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The body of Taboola's recommendations.get: the channel as the source, and one placement
     * named newsParam asking for newsCount items.
     */
    public static String TaboolaPostData(String channelId, String newsParam, int newsCount) {
        JSONObject json = new JSONObject();
        try {
            json.put("user", new JSONObject().put("session", "init"));
            json.put("source", new JSONObject().put("type", "text").put("id", channelId));
            JSONObject placement = new JSONObject()
                    .put("name", newsParam)
                    .put("recCount", newsCount);
            json.put("placements", new JSONArray().put(placement));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
