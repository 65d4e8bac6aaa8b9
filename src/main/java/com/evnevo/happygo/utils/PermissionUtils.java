package com.evnevo.happygo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks and requests. Results arrive in the caller's
 * onRequestPermissionsResult under the request code given (10111 for the phone call).
 */
public class PermissionUtils {

    public static final int REQUEST_CODE_CALL_PHONE = 10111;

    /** Taking a photo from API 33 on: media access no longer needs storage permissions. */
    public static final String[] CAMERA_PERMISSIONS_ABOVE_Q = {Manifest.permission.CAMERA};
    /** Taking a photo below API 33: the picture is written to shared storage. */
    public static final String[] CAMERA_PERMISSIONS_Q_AND_BELOW = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isPermissionsGranted(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(Fragment fragment, int requestCode, String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * True when the app may place calls; otherwise the permission is requested (code 10111) and
     * false is returned, so the caller dials from onRequestPermissionsResult.
     */
    public static boolean isPermissionPhoneTel(Activity activity) {
        if (isPermissionsGranted(activity, Manifest.permission.CALL_PHONE)) {
            return true;
        }
        requestPermission(activity, REQUEST_CODE_CALL_PHONE, Manifest.permission.CALL_PHONE);
        return false;
    }

    public static boolean hasPermissionsLocation(Context context) {
        return isPermissionsGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermissionsGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
