/*
 * Keeps a persisted list of SDK metric records and uploads it as one batch POST to the monitoring
 * endpoint. recordMetric appends to the MetricsCache and writes the list to storage under
 * "sdk-metrics-cache"; reaching 100 records starts a flush, and a guard allows only one such
 * threshold flush to be pending at a time. The constructor registers AppStateChangeHandler, which
 * flushes on background and starts FlushScheduler on foreground. A successful upload clears both
 * the stored and the in-memory list through FlushSuccessCallback; a failure leaves the records for
 * the next flush.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.Call
import io.privonor.johttp.EmptyResponse
import io.privonor.johttp.Request
import io.privonor.monitoring.MetricName
import io.privonor.monitoring.SDKMonitoringRemoteConfigProvider
import io.privonor.monitoring.dto.BatchSDKMetricRequest
import io.privonor.monitoring.dto.Label
import io.privonor.monitoring.dto.SDKMetricRequest
import io.privonor.monitoring.model.MetricRecord
import io.privonor.utils.IdGenerator
import io.privonor.utils.Time
import io.privonor.utils.minutes
import io.privonor.utils.now

internal class SdkMetricsManager(
    val metricBuilder: MetricRecordBuilder,
    val metricsStore: MetricsCache,
    val monitoringRepository: MetricsClientHolder,
    val appStateNotifier: AppStateNotifier,
    val executorScope: JoExecutorScope,
    val remoteConfigProvider: SDKMonitoringRemoteConfigProvider,
) {

    /**
     * Start time of the current foreground session, or null in background; FlushScheduler compares
     * it with its own start time to decide whether it is still current.
     */
    var foregroundSince: Time? = null

    /**
     * Set before a threshold flush and cleared by either its success or its failure callback, so
     * records past 100 do not start overlapping uploads.
     */
    @Volatile
    private var thresholdFlushInFlight = false

    /**
     * Registering here means every manager follows app state from the moment it is built; the
     * handler keeps a reference to this instance.
     */
    init {
        appStateNotifier.onStateChange(AppStateChangeHandler(this))
    }

    /**
     * Record a metric.
     * The metric will be added to the local cache, which is flushed every 5 minutes
     * while in foreground, when the app goes to background or once it holds 100 metrics.
     */
    fun recordMetric(metricName: MetricName, duration: Long, flag: Boolean) {
        val onBatchSubmitted = BatchSubmittedNoOp
        val record = MetricRecord(IdGenerator.generateRandomId(), metricName.metric, duration, flag, now())
        // The record is added to a copy, and the whole copy is stored before it is swapped in, so
        // the stored list and the in-memory list match.
        val updated = metricsStore.metrics.toMutableList()
        updated.add(record)
        metricsStore.storage.setObjectList("sdk-metrics-cache", updated, MetricRecord::class.java)
        metricsStore.metrics = updated
        val size = metricsStore.metrics.size
        // Example: with 99 cached records, the 100th starts a flush; the 101st starts none while
        // that flush is still in flight. Nothing is sent while SDK metrics are disabled remotely.
        if (size >= 100 && !thresholdFlushInFlight && remoteConfigProvider.enableSDKMetrics) {
            thresholdFlushInFlight = true
            flush({ thresholdFlushInFlight = false; onBatchSubmitted() }, { thresholdFlushInFlight = false })
        }
    }

    fun flush(
        onSuccess: () -> Unit = SuccessNoOp,
        onFailure: (BatchFlushError) -> Unit = IgnoreFailureCallback,
    ) {
        // When metrics are disabled or the cache is empty, flush returns without calling either
        // callback.
        if (!remoteConfigProvider.enableSDKMetrics) return
        if (metricsStore.metrics.isEmpty()) {
            return
        }

        // A snapshot taken at call time; each record becomes one SDKMetricRequest whose label is
        // read from the metadata provider, with a missing SDK hash turned into an empty string.
        val metricsToSend = metricsStore.metrics.toList()
        val successCallback = FlushSuccessCallback(this, onSuccess)
        val failureCallback = FailureForwarder(onFailure)
        if (metricsToSend.isEmpty()) {
            successCallback.invoke()
            return
        }
        val requests = metricsToSend.map { record ->
            val metadataProvider = monitoringRepository.metadataHolder.metadataProvider
            val label = Label(
                metadataProvider.getSDKHash() ?: "",
                metadataProvider.getWrapper(),
                metadataProvider.getSDKVersion(),
                metadataProvider.getOSVersion(),
                metadataProvider.getPlatform(),
            )
            SDKMetricRequest(label, record.flag, record.metric, record.duration)
        }
        val batchRequest = BatchSDKMetricRequest(requests)
        val post = Request.post(
            Request.stringToUrl("/v1/sdk-monitoring/metric"),
            MetricsPostConfig(EmptyPostBuilderAction, batchRequest),
        )
        // On success the call goes through ResponseCallbackAdapter to FlushSuccessCallback, which
        // clears the cache; on failure it goes through HttpErrorMapper to onFailure.
        Call(monitoringRepository.http, post, EmptyResponse::class.java)
            .onSuccess(ResponseCallbackAdapter(successCallback))
            .onFailure(HttpErrorMapper(failureCallback))
            .enqueue()
    }

    companion object {
        val FLUSH_INTERVAL = minutes(5L)
    }
}
