package io.privonor.monitoring

/** The SDK's timed operations. */
enum class MetricName(val metric: String) {
    PLAYTIME_PASSKEY_REGISTER("playtime_passkey_register"),
}

/** What every metric is labelled with. */
interface SDKMonitoringMetadataProvider {
    fun getSDKHash(): String?
    fun getWrapper(): String?
    fun getSDKVersion(): String
    fun getOSVersion(): String
    fun getPlatform(): String
}

/** The server's switches for the SDK's telemetry. */
interface SDKMonitoringRemoteConfigProvider {
    val enableForceSendLogsEscalation: Boolean
    val enableSDKLogs: Boolean
    val enableSDKMetrics: Boolean
}
