package io.privonor.network

import io.privonor.core.net.SdkInfo
import io.privonor.utils.ApplicationInfoProvider
import io.privonor.utils.DeviceInfoProvider

/** The headers that every request to the SDK's server carries: the app, the SDK and the device. */
class DefaultPrivonorHeadersInterceptor(
    private val appInfo: ApplicationInfoProvider,
    private val sdkInfo: SdkInfo,
    private val deviceInfo: DeviceInfoProvider,
) {
    fun headers(): Map<String, String> = linkedMapOf(
        "X-App-Package" to appInfo.getCurrentPackageName(),
        "X-App-Version" to (appInfo.getVersionName() ?: ""),
        "X-SDK-Hash" to sdkInfo.sdkHash,
        "X-SDK-Version" to sdkInfo.versionName,
        "X-Session-ID" to sdkInfo.sessionId,
        "X-Device-Model" to deviceInfo.getDeviceModel(),
        "X-OS-Version" to deviceInfo.getOSVersion(),
        "Accept-Language" to deviceInfo.getLanguage(),
    )
}
