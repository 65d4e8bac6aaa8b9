package com.evnevo.happygo.utils;

import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies every key that Hawk holds into {@link SecurePrefsManager}. Hawk 2 keeps its entries in the
 * SharedPreferences file "Hawk2"; each key is read back through Hawk (which decodes it) and put
 * again. A key that fails is listed in {@link MigrationResult#failedKeys}.
 */
public class HawkMigration {

    private static final String TAG = "HawkMigration";
    static final String HAWK_STORAGE = "Hawk2";

    public static class MigrationResult {
        public final List<String> migratedKeys = new ArrayList<>();
        public final List<String> failedKeys = new ArrayList<>();
    }

    public static MigrationResult migrateAllFromHawk(Context context, SecurePrefsManager securePrefs) {
        MigrationResult result = new MigrationResult();
        for (String key : context.getSharedPreferences(HAWK_STORAGE, Context.MODE_PRIVATE).getAll().keySet()) {
            try {
                Object value = Hawk.get(key);
                if (value == null || SecurePrefsManager.put(key, value)) {
                    result.migratedKeys.add(key);
                } else {
                    result.failedKeys.add(key);
                }
            } catch (Exception e) {
                Log.w(TAG, "migrate " + key + " failed", e);
                result.failedKeys.add(key);
            }
        }
        Log.i(TAG, "migrated " + result.migratedKeys.size() + ", failed " + result.failedKeys.size());
        return result;
    }
}
