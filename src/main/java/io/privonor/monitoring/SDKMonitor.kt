package io.privonor.monitoring

import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.MetricRecordAppender
import io.privonor.foundation.MetricTimer
import io.privonor.foundation.SdkMetricsManager
import io.privonor.foundation.SdkMonitoringFactory
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import io.privonor.storage.Storage

/**
 * Collects timing and error metrics for slow or resource-intensive SDK operations and
 * forwards them to [SdkMetricsManager].
 * **What is recorded**
 * Each metric includes:
 * - **Duration:** The time in nanoseconds the operation took to complete.
 * - **Status:** Whether the operation finished successfully or ended in an error.
 */
class SDKMonitor(
    storage: Storage,
    joHttp: JoHttp,
    metadataProvider: SDKMonitoringMetadataProvider,
    appStateNotifier: AppStateNotifier,
    executorScope: JoExecutorScope,
    remoteConfigProvider: SDKMonitoringRemoteConfigProvider
) {

    /**
     * The [SdkMetricsManager] is created lazily on first use.
     */
    private val metrics: Lazy<SdkMetricsManager> = lazy(
        SdkMonitoringFactory(storage, joHttp, metadataProvider, appStateNotifier, executorScope, remoteConfigProvider)
    )

    /**
     * Measures the execution of an operation and records an SDK metric.
     *
     * The execution time of the [block] is measured using a
     * monotonic high-resolution clock ([System.nanoTime]) and reported when the operation completes.
     *
     * The metric is always recorded, regardless of success or failure of the execution. If the block throws, the
     * exception is reported as an error metric and then rethrown.
     *
     * @param metricName The metric identifier.
     * @param block The code block to execute and measure.
     * @return The result returned by [block].
     */
    fun <T> measure(metricName: MetricName, block: () -> T): T {
        // Reading the lazy value here creates the manager before the clock starts, so its setup
        // cost is not counted.
        val sdkMonitoringService = metrics.value
        checkNotNull(metricName) { "Metric name not set" }
        // nanoTime is monotonic but has no fixed origin, so only the difference between two
        // readings is meaningful. For example, 1_000 to 4_500 gives 3_500 ns.
        val startNanos = System.nanoTime()
        return try {
            val result = block()
            val endNanos = System.nanoTime()
            // a zero timestamp yields a duration of 0
            sdkMonitoringService.recordMetric(
                metricName,
                if (startNanos != 0L && endNanos != 0L) endNanos - startNanos else 0L,
                false
            )
            result
        } catch (e: Exception) {
            // Only an Exception reaches here. An Error thrown by block propagates with no metric
            // recorded.
            val endNanos = System.nanoTime()
            sdkMonitoringService.recordMetric(
                metricName,
                if (startNanos != 0L && endNanos != 0L) endNanos - startNanos else 0L,
                true
            )
            // The original exception is rethrown after the error metric, so callers see the
            // block's failure. If recordMetric throws first, its exception is the one that
            // propagates.
            throw e
        }
    }

    /**
     * Records a custom metric directly.
     * @param metricName The metric identifier.
     * @param duration Duration for this metric
     * @param isError set this to true if the timed action failed
     * and you want to record it as an error metric.
     */
    fun recordMetric(metricName: MetricName, duration: Long, isError: Boolean = false) =
        metrics.value.recordMetric(metricName, duration, isError)

    /**
     * Starts a timer for async tasks; the metric is recorded when the timer is finished.
     * @param metricName The metric identifier.
     * @return the started [AsyncTimer]
     */
    fun startAsyncTimer(metricName: MetricName): AsyncTimer {
        // The timer records through the same lazily created manager, using its metricBuilder and an
        // appender wrapping it, so finish feeds the same metrics as measure.
        val sdkMonitoringService = metrics.value
        return MetricTimer(metricName, sdkMonitoringService.metricBuilder, MetricRecordAppender(sdkMonitoringService))
    }

}
