package com.evnevo.happygo.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

/**
 * Whether fingerprint login can be used: the device has a fingerprint sensor (Android's
 * FingerprintManager) and at least one finger is enrolled. A device without one is reported
 * as not supported.
 */
public class FingerPrintHelper {

    private static FingerPrintHelper sInstance;
    private final Context context;

    private FingerPrintHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FingerPrintHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FingerPrintHelper(context);
        }
        return sInstance;
    }

    /**
     * With showHint, the user is told by a toast why fingerprint login is not available.
     */
    @SuppressWarnings("deprecation")
    public boolean isDeviceSupported(boolean showHint) {
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        String reason = null;
        try {
            if (fm == null || !fm.isHardwareDetected()) {
                reason = "此裝置不支援指紋辨識";
            } else if (!fm.hasEnrolledFingerprints()) {
                reason = "請先於系統設定中新增指紋";
            }
        } catch (SecurityException e) {
            reason = "此裝置不支援指紋辨識";
        }
        if (reason != null && showHint) {
            Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
        }
        return reason == null;
    }
}
