/*
 * Creates a new PrivonorNotification on each call from the current scope and image loader holder
 * values.
 */
package io.privonor.core.net

import io.privonor.utils.widget.notification.PrivonorNotification

internal object NotificationFactory:
    () -> PrivonorNotification {
    override fun invoke() = PrivonorNotification(
        getScope().value,
        getImageLoaderHolder().value
    )
}
