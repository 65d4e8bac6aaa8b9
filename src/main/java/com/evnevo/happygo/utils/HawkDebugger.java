/*
 * Debug logging around the Hawk migration, reading keys straight from Hawk's SharedPreferences
 * file.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.util.Set;

/**
 * Logs what Hawk holds before the migration and, after it, which Hawk keys SecurePrefsManager
 * lacks.
 */
public class HawkDebugger {

    private static final String TAG = "HawkDebugger";

    /**
     * Taken from the raw file, so it lists stored keys even when Hawk is not built.
     */
    private static Set<String> hawkKeys(Context context) {
        return context.getSharedPreferences(HawkMigration.HAWK_STORAGE, Context.MODE_PRIVATE).getAll().keySet();
    }

    public static void debugHawkData(Context context) {
        Set<String> keys = hawkKeys(context);
        // Logs key names only, never values.
        Log.d(TAG, "Hawk built: " + Hawk.isBuilt() + ", keys: " + keys.size());
        for (String key : keys) {
            Log.d(TAG, "Hawk key: " + key);
        }
    }

    public static void compareHawkAndPrefs(Context context, SecurePrefsManager securePrefs) {
        int missing = 0;
        for (String key : hawkKeys(context)) {
            // HawkMigration counts a key with a null Hawk value as migrated without putting it, so
            // such keys can show up here.
            if (SecurePrefsManager.get(key) == null) {
                missing++;
                Log.w(TAG, "not in SecurePrefsManager: " + key);
            }
        }
        Log.d(TAG, "keys missing after migration: " + missing);
    }
}
