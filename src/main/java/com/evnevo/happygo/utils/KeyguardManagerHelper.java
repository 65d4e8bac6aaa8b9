package com.evnevo.happygo.utils;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the screen lock (PIN, pattern or password) can confirm the user: the device has a
 * secure lock screen set up. A device without one is reported as not supported.
 */
public class KeyguardManagerHelper {

    private static KeyguardManagerHelper sInstance;
    private final Context context;

    private KeyguardManagerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized KeyguardManagerHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KeyguardManagerHelper(context);
        }
        return sInstance;
    }

    public boolean isDeviceSupported() {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isDeviceSecure();
    }
}
