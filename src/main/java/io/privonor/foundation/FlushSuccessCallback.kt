/*
 * After a successful upload, stores an empty list under "sdk-metrics-cache", empties the in-memory
 * list, then calls the caller's onSuccess.
 */
package io.privonor.foundation

import io.privonor.monitoring.model.MetricRecord

internal class FlushSuccessCallback(val manager: SdkMetricsManager, val onSuccess: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        val metricsCache = manager.metricsStore
        val emptyMetrics = emptyList<MetricRecord>()
        metricsCache.storage.setObjectList("sdk-metrics-cache", emptyMetrics, MetricRecord::class.java)
        metricsCache.metrics = emptyMetrics
        onSuccess.invoke()
    }
}
