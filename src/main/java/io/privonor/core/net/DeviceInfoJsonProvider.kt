/*
 * Builds one JSON object with three nested sections, "device", "os" and "app", each filled by the
 * toJson of a wrapper built over the same DeviceInfoSource.
 */
package io.privonor.core.net

import org.json.JSONObject

internal class DeviceInfoJsonProvider(provider: DeviceInfoSource) : FullDeviceInfoProvider {
    private val deviceInfo = DeviceInfo(provider)
    private val osInfo = AndroidDeviceInfo(provider)
    private val appInfo = AppInfo(provider)

    override fun toJson(): JSONObject {
        return JSONObject()
            .put("device", deviceInfo.toJson())
            .put("os", osInfo.toJson())
            .put("app", appInfo.toJson())
    }
}
