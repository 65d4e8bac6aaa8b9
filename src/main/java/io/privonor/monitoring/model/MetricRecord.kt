package io.privonor.monitoring.model

import io.privonor.utils.Time

/** One measured operation: its metric name, duration (ns), whether it failed, and when. */
data class MetricRecord(val id: String, val name: String, val value: Long, val success: Boolean, val recordedAt: Time) {
    val metric: String get() = name
    val duration: Long get() = value
    val flag: Boolean get() = success
}
