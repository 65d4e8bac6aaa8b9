/*
 * Loads cached metric records from storage once, at construction. It drops records older than
 * seven days, writes the pruned list back under the same key and keeps it in metrics.
 */
package io.privonor.foundation

import io.privonor.monitoring.model.MetricRecord
import io.privonor.storage.Storage
import io.privonor.utils.days
import io.privonor.utils.now

internal class MetricsCache(
    val storage: Storage,
) {
    var metrics: List<MetricRecord> =
        storage.getObjectList(
            "sdk-metrics-cache",
            MetricRecord::class.java,
            listOf(),
        ).let {
            val freshEntries = it.filter { record -> record.recordedAt >= now().minus(days(7)) }
            storage.setObjectList("sdk-metrics-cache", freshEntries, MetricRecord::class.java)

            freshEntries
        }
}
