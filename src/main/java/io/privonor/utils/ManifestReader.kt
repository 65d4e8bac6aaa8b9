/*
 * Reads this app's manifest meta-data Bundle once, on first use, and answers boolean and string
 * lookups from it with caller-supplied defaults.
 */
package io.privonor.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

class ManifestReader(
    @PublishedApi
    internal val context: Context
) {
    @PublishedApi
    internal val metaData = lazy {
        getManifestMetaData()
    }

    private fun getManifestMetaData(): Bundle? {
        return try {
            // API 33 added the ApplicationInfoFlags overload, and older versions take the int
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            }.metaData
        } catch (_: Exception) {
            null
        }
    }

    fun readBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // A missing Bundle or a missing key both yield defaultValue.
        return metaData.value?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun readString(key: String, defaultValue: String? = null): String? {
        val bundle = metaData.value ?: return defaultValue
        return bundle.getString(key, defaultValue)
    }
}
