/*
 * Appends one record to the cache and persists the new list before it replaces the in-memory one.
 * Whenever the cache holds 100 or more records, it starts a flush with a no-op callback.
 */
package io.privonor.foundation

import io.privonor.monitoring.model.MetricRecord

internal class MetricRecordAppender(val manager: SdkMetricsManager) : (MetricRecord) -> Unit {
    override fun invoke(record: MetricRecord) {
        val store = manager.metricsStore
        val updated = store.metrics.toMutableList()
        updated.add(record)
        store.storage.setObjectList("sdk-metrics-cache", updated, MetricRecord::class.java)
        store.metrics = updated
        val size = manager.metricsStore.metrics.size
        if (size >= 100) {
            manager.flush(FlushNoOp)
        }
    }

}
