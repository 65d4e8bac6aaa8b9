/*
 * Builds a new StorageWrapper around ServiceLocator.deviceHolder's storage on each call.
 */
package io.privonor.core.net

internal object StorageWrapperFactory : Function0<StorageWrapper> {
    override fun invoke(): StorageWrapper {
        return StorageWrapper(ServiceLocator.deviceHolder.value)
    }
}
