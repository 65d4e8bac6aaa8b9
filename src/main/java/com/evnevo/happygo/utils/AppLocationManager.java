package com.evnevo.happygo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Where the device is: whether location (GPS or network) is switched on, the last known
 * position, and handing that position to a screen that implements {@link LocationCallBack}.
 * Where location is off, the screen may offer the system's location settings.
 */
public class AppLocationManager {

    public interface LocationCallBack {
        void onCurrentLocation(Location location);
    }

    private static final AppLocationManager sInstance = new AppLocationManager();

    public static AppLocationManager getsInstance() {
        return sInstance;
    }

    /** Checks location for a fragment; when it is on, a LocationCallBack fragment gets the position. */
    public boolean checkGPSSettings(Fragment fragment) {
        return checkGPSSettings(null, fragment, true);
    }

    public boolean checkGPSSettings(Activity activity) {
        return checkGPSSettings(activity, null, true);
    }

    /**
     * True when a location provider is on. Then the host (activity or fragment) that implements
     * LocationCallBack gets the last known position; otherwise, with showDialog, the user is
     * asked to switch location on.
     */
    public boolean checkGPSSettings(Activity activity, Fragment fragment, boolean showDialog) {
        Activity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host == null) {
            return false;
        }
        boolean enabled = isLocationEnabled(host);
        if (enabled) {
            Object callbackHost = fragment != null ? fragment : activity;
            if (callbackHost instanceof LocationCallBack) {
                Location location = getCurrentLocation(host);
                if (location != null) {
                    // answered later, as a location request is: after the screen's own set-up (its map) has run
                    new Handler(Looper.getMainLooper()).post(() -> ((LocationCallBack) callbackHost).onCurrentLocation(location));
                }
            }
        } else if (showDialog) {
            new AlertDialog.Builder(host)
                    .setMessage("請開啟定位服務")
                    .setPositiveButton("設定", (dialog, which) ->
                            host.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton("取消", null)
                    .show();
        }
        return enabled;
    }

    public Location getCurrentLocation(Fragment fragment) {
        return fragment.getContext() == null ? null : getCurrentLocation(fragment.getContext());
    }

    /** The freshest last-known position of the GPS and network providers, or null. */
    @SuppressLint("MissingPermission")
    public Location getCurrentLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }

    private static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
