/*
 * Exposes device and OS facts read directly from the platform Build constants and the default
 * Locale. Each call reads the current value, and nothing is cached.
 */
package io.privonor.utils

import android.os.Build
import java.util.Locale

class DeviceInfoProvider {
    fun getAndroidSDKVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getDeviceName(): String {
        return Build.DEVICE
    }

    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }
}
