package io.privonor.core.net

import io.privonor.monitoring.SDKMonitor

/**
 * Returns the shared monitor from ServiceLocator and never creates a new one.
 */
object SdkMonitorFactory : Function0<SDKMonitor> {
    override fun invoke(): SDKMonitor {
        return ServiceLocator.sdkMonitor.value
    }
}
