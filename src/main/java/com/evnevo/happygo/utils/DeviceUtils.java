package com.evnevo.happygo.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evnevo.happygo.HappyGoApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Device identifiers sent with the push profile and the event logs, and hiding the soft keyboard.
 */
public class DeviceUtils {

    private static final String DEVICE_UUID_KEY = "NEW_DEVICE_UUID";
    private static volatile String sAdId = "";

    /**
     * A random UUID made on first use and kept in SecurePrefsManager, so it stays the same for
     * the installation.
     */
    public static synchronized String getNewDeviceUUID() {
        String uuid = SecurePrefsManager.get(DEVICE_UUID_KEY, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SecurePrefsManager.put(DEVICE_UUID_KEY, uuid);
        }
        return uuid;
    }

    /**
     * The advertising id. Play services may not be asked on the main thread, so there the lookup
     * runs in the background and the last known id ("" at first) is returned.
     */
    public static String getAdId() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(DeviceUtils::fetchAdId).start();
        } else {
            fetchAdId();
        }
        return sAdId;
    }

    private static void fetchAdId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(HappyGoApplication.getInstance());
            if (info != null && info.getId() != null) {
                sAdId = info.getId();
            }
        } catch (Exception e) {
            Log.w("DeviceUtils", "advertising id unavailable: " + e);
        }
    }

    public static void hideInputMethod(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
