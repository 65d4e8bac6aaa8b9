/*
 * Groups an HTTP client with the SDK metadata holder.
 */
package io.privonor.foundation

import io.privonor.johttp.JoHttp

internal class MetricsClientHolder(
    val http: JoHttp,
    val metadataHolder: SdkMetadataHolder,
)
