/*
 * Times one operation with System.nanoTime, starting at construction. On the first finish it
 * builds a MetricRecord holding the measured duration and hands it to the appender.
 */
package io.privonor.foundation

import io.privonor.monitoring.AsyncTimer
import io.privonor.monitoring.MetricName
import io.privonor.monitoring.model.MetricRecord
import io.privonor.utils.IdGenerator
import io.privonor.utils.now

internal class MetricTimer(
    private val metricName: MetricName,
    metricsBuilder: MetricRecordBuilder,
    private val onMetricIsReady: MetricRecordAppender,
) : AsyncTimer {
    private val startNanos: Long = System.nanoTime()
    private var endNanos: Long? = null

    override fun finish(isError: Boolean) {
        // Once finish or cancel has set endNanos, later calls do nothing, so at most one record is
        // emitted.
        if (isFinished) return

        endNanos = System.nanoTime()

        val durationNanos = endNanos!! - startNanos
        val metric =
            MetricRecord(
                id = IdGenerator.generateRandomId(),
                name = metricName.metric,
                value = durationNanos,
                success = isError,
                recordedAt = now(),
            )
        onMetricIsReady.invoke(metric)
    }

    override fun cancel() {
        if (isFinished) return

        // Stops the clock without emitting a record; any later finish is then ignored.
        endNanos = System.nanoTime()
    }

    /**
     * Until the end time is set, this returns the live elapsed time.
     */
    override val elapsedNanos: Long
        get() = (endNanos ?: System.nanoTime()) - startNanos

    override val isFinished: Boolean
        get() = endNanos != null
}
