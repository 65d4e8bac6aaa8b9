package com.ixvano.android.ocsplib;

import android.util.Log;

/**
 * Debug log of the OCSP library.
 */
class LogUtil {
    private static final String TAG = "OcspLib";

    static void d(String msg) {
        Log.d(TAG, msg);
    }
}
