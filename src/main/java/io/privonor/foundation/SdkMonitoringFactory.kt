/*
 * Builds an SdkMetricsManager from storage, HTTP, metadata, app-state, executor and remote-config
 * dependencies. It wraps storage in a MetricsCache, and the HTTP client with a metadata holder in
 * a MetricsClientHolder. Each invoke creates a new manager, and because that constructor registers
 * an app-state listener, every manager created this way reacts to foreground and background
 * changes.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import io.privonor.monitoring.SDKMonitoringMetadataProvider
import io.privonor.monitoring.SDKMonitoringRemoteConfigProvider
import io.privonor.storage.Storage

internal class SdkMonitoringFactory(
    val storage: Storage,
    val http: JoHttp,
    val metadataProvider: SDKMonitoringMetadataProvider,
    val appStateNotifier: AppStateNotifier,
    val executorScope: JoExecutorScope,
    val remoteConfigProvider: SDKMonitoringRemoteConfigProvider,
) : () -> SdkMetricsManager {
    override fun invoke(): SdkMetricsManager {
        val metricsStore = MetricsCache(storage)
        return SdkMetricsManager(
            MetricRecordBuilder(),
            metricsStore,
            MetricsClientHolder(
                http,
                SdkMetadataHolder(metadataProvider),
            ),
            appStateNotifier,
            executorScope,
            remoteConfigProvider,
        )
    }
}
