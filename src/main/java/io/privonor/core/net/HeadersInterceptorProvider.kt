/*
 * Acts as the lazy factory for ServiceLocator.headersInterceptor, building the interceptor from
 * the app context, the shared SDK info provider and a new device info provider.
 */
package io.privonor.core.net

import io.privonor.network.DefaultPrivonorHeadersInterceptor
import io.privonor.utils.ApplicationInfoProvider
import io.privonor.utils.DeviceInfoProvider

object HeadersInterceptorProvider : () -> DefaultPrivonorHeadersInterceptor {
    /**
     * ServiceLocator.initialize must have run first, or reading appContext throws
     * UninitializedPropertyAccessException.
     */
    override fun invoke() = DefaultPrivonorHeadersInterceptor(
        ApplicationInfoProvider(ServiceLocator.appContext),
        ServiceLocator.sdkInfoProvider.value,
        DeviceInfoProvider()
    )
}
