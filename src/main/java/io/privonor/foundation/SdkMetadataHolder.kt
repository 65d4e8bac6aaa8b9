/*
 * Holds the provider of SDK monitoring metadata.
 */
package io.privonor.foundation

import io.privonor.monitoring.SDKMonitoringMetadataProvider

internal class SdkMetadataHolder(
    val metadataProvider: SDKMonitoringMetadataProvider,
)
