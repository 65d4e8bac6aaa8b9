/*
 * Resolves a customer id to an integer chat type using a JSON object that is cached in a static
 * field and loaded lazily from secure preferences. A hit calls the listener synchronously. A
 * missing entry, a failed parse or a stored -1 hands the request to mapRemote instead.
 */
package com.evnevo.happygo.module.chat.utils;

import com.evnevo.happygo.utils.SecurePrefsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeMapUtil {

    private static final String CHAT_TYPE_MAP = "CHAT_TYPE_MAP_V2";

    private static JSONObject typeMap;

    public interface TypeMapListener {
        void onTypeMap(int type);
    }

    // loads the cached type map from secure preferences
    private static void initLocally() {
        String json = SecurePrefsManager.get(CHAT_TYPE_MAP, "");
        try {
            // On a parse failure typeMap stays null, so the next map call tries loading again.
            typeMap = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void map(long customerId, TypeMapListener listener) {
        if(TypeMapUtil.typeMap == null) {
            initLocally();
        }
        int type = -1;
        try {
            // Keys are the customer id as a decimal string; getInt throws for a missing key, which
            // leaves type at -1.
            type = typeMap != null ? typeMap.getInt(String.valueOf(customerId)) : -1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(type == -1) {
            mapRemote(customerId, listener);
        } else {
            listener.onTypeMap(type);
        }
    }

    private static void mapRemote(long customerId, TypeMapListener listener) {
    }
}
