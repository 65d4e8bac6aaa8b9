package io.privonor.core.net

import android.app.Application
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.monitoring.SDKMonitor

/**
 * Builds the shared monitor that ServiceLocator keeps, from the SDK's storage, HTTP client and
 * telemetry switches.
 */
object SdkMonitorFactory : Function0<SDKMonitor> {
    override fun invoke(): SDKMonitor {
        return SDKMonitor(
            ServiceLocator.storageHolder.value,
            ServiceLocator.apiHolder.value,
            SdkMetadataProvider(ServiceLocator.configStore.value),
            AppStateNotifier(ServiceLocator.appContext as Application),
            ExecutorHolder.executorScope.value,
            TelemetryConfigProvider(TelemetryConfigHolder()),
        )
    }
}
