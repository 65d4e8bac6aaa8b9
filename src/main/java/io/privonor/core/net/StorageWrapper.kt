/*
 * Wraps a single Storage so it can be handed around as one typed value.
 */
package io.privonor.core.net

import io.privonor.storage.Storage

class StorageWrapper(val storage: Storage)
