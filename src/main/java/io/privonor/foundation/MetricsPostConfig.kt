/*
 * Configures a post request with the batch metric request as its JSON body, then applies the extra
 * builder action, which is the no-op EmptyPostBuilderAction.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.monitoring.dto.BatchSDKMetricRequest

internal class MetricsPostConfig(
    private val configure: EmptyPostBuilderAction,
    val request: BatchSDKMetricRequest,
) : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) {
        requestBuilder.body { json(request, BatchSDKMetricRequest::class.java) }
        configure.invoke(requestBuilder)
    }
}
