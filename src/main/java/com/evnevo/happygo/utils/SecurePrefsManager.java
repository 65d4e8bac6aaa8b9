package com.evnevo.happygo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store that replaced Hawk. Every value is kept in the app's SharedPreferences
 * as Gson JSON together with the name of its class, so {@link #get(String)} gives back the type
 * that was put (a Boolean, a HashMap, a bean), and the values outlive the process.
 * {@link #init(Context)} must run first (HappyGoApplication.onCreate).
 */
public class SecurePrefsManager {

    private static final String PREFS_NAME = "secure_prefs";
    private static final String TYPE = "type";
    private static final String VALUE = "value";

    private static SharedPreferences sPrefs;
    private static final Gson sGson = new Gson();

    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static boolean put(String key, Object value) {
        if (value == null) {
            return delete(key);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty(TYPE, value.getClass().getName());
        entry.add(VALUE, sGson.toJsonTree(value));
        return sPrefs.edit().putString(key, entry.toString()).commit();
    }

    /**
     * The stored value as the class it was put with, or null when the key is absent or unreadable.
     */
    public static Object get(String key) {
        JsonObject entry = entry(key);
        if (entry == null) {
            return null;
        }
        try {
            return sGson.fromJson(entry.get(VALUE), Class.forName(entry.get(TYPE).getAsString()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The stored value (as the class it was put with), or defaultValue when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = get(key);
        if (value == null && defaultValue != null && entry(key) != null) {
            value = get(key, defaultValue.getClass());
        }
        return value != null ? (T) value : defaultValue;
    }

    /**
     * The stored value read as clazz, or null when the key is absent.
     */
    public static <T> T get(String key, Class<T> clazz) {
        JsonObject entry = entry(key);
        if (entry == null) {
            return null;
        }
        try {
            return sGson.fromJson(entry.get(VALUE), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The stored list with its items read as clazz; an empty list when the key is absent.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        JsonObject entry = entry(key);
        List<T> list = null;
        if (entry != null) {
            try {
                list = sGson.fromJson(entry.get(VALUE), TypeToken.getParameterized(ArrayList.class, clazz).getType());
            } catch (Exception e) {
                list = null;
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    public static boolean delete(String key) {
        return sPrefs.edit().remove(key).commit();
    }

    private static JsonObject entry(String key) {
        String raw = sPrefs.getString(key, null);
        if (raw == null) {
            return null;
        }
        try {
            return JsonParser.parseString(raw).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }
}
