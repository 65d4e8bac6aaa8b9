/*
 * Exposes monitoring switches read from the holder's current telemetry config on every access, so
 * a newly loaded config takes effect immediately. Each flag is false while no config is present,
 * which keeps SDK logs, metrics and forced log escalation off by default.
 */
package io.privonor.core.net

import io.privonor.monitoring.SDKMonitoringRemoteConfigProvider

internal class TelemetryConfigProvider(
    private val telemetryConfigHolder: TelemetryConfigHolder
) : SDKMonitoringRemoteConfigProvider {

    override val enableForceSendLogsEscalation: Boolean
        get() = telemetryConfigHolder.telemetryConfig?.enableForceSendLogsEscalation ?: false

    override val enableSDKLogs: Boolean
        get() = telemetryConfigHolder.telemetryConfig?.enableSDKLogs ?: false

    override val enableSDKMetrics: Boolean
        get() = telemetryConfigHolder.telemetryConfig?.enableSDKMetrics ?: false
}
