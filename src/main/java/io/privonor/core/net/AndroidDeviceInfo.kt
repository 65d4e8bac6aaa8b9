/*
 * Captures the OS release, build ID, kernel version and root flag once at construction, and writes
 * them to a JSON object whose name is always Android.
 */
package io.privonor.core.net

import android.os.Build
import org.json.JSONObject

class AndroidDeviceInfo(provider: DeviceInfoProvider) : JsonConvertible {
    val version: String = Build.VERSION.RELEASE
    val build: String = Build.ID
    /**
     * Any exception while reading the os.version property leaves this null, so toJson omits the
     * key.
     */
    val kernelVersion: String? = try {
        System.getProperty("os.version")
    } catch (ignored: Exception) {
        null
    }
    /**
     * Construction throws ClassCastException unless the provider is a DefaultDeviceInfoProvider.
     */
    val rooted: Boolean? = (provider as DefaultDeviceInfoProvider).isRooted

    /**
     * Null or empty values are left out rather than written as empty strings.
     */
    override fun toJson(): JSONObject {
        val json: JSONObject = JSONObject()
        json.put("name", "Android")
        if (!version.isNullOrEmpty()) {
            json.put("version", version)
        }
        if (!build.isNullOrEmpty()) {
            json.put("build", build)
        }
        if (!kernelVersion.isNullOrEmpty()) {
            json.put("kernel_version", kernelVersion)
        }
        if (rooted != null) {
            json.put("rooted", rooted)
        }
        return json
    }
}
