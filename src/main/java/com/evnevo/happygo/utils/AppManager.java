package com.evnevo.happygo.utils;

import android.content.Context;

/**
 * Closes the app: finishes every activity on the ActivityManager stack. The caller finishes
 * itself afterwards (and may still open the store page first).
 */
public class AppManager {

    public static void AppExit(Context context) {
        ActivityManager.getInstance().exitApp();
    }
}
