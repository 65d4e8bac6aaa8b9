/*
 * Reads the package name and the installed version code and name, defaulting to this app's own
 * package. The version lookups return null whenever the package manager throws, for example for a
 * package that is not installed.
 */
package io.privonor.utils

import android.content.Context

class ApplicationInfoProvider(
    @PublishedApi internal val context: Context,
) {
    fun getCurrentPackageName(): String {
        return context.packageName
    }

    fun getVersionCode(packageName: String = context.packageName): Long? {
        return try {
            context.packageManager.getPackageInfo(
                packageName,
                0
            ).longVersionCode
        } catch (_: Exception) {
            null
        }
    }

    fun getVersionName(packageName: String = context.packageName): String? {
        return try {
            context.packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        } catch (_: Exception) {
            null
        }
    }
}
