/*
 * Shapes of the metrics sent to the server: the Label of SDK and device details, one timed metric,
 * and a batch of them.
 */
package io.privonor.monitoring.dto

data class Label(val sdkHash: String, val wrapper: String?, val sdkVersion: String, val osVersion: String, val platform: String)

data class SDKMetricRequest(val label: Label, val isError: Boolean, val metric: String, val duration: Long)

data class BatchSDKMetricRequest(val metrics: List<SDKMetricRequest>)
