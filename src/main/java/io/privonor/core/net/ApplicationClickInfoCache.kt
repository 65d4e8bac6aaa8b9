/*
 * Holds click info per key, loaded from storage key "rcc" when the object is built, with a two-day
 * TTL constant.
 */
package io.privonor.core.net

import io.privonor.sdk.connect.bridge.ApplicationClickInfo
import io.privonor.storage.Storage
import io.privonor.utils.Time
import io.privonor.utils.days

internal class ApplicationClickInfoCache(val storage: Storage, val authenticationStateHolder: AuthenticationStateHolder) :
    ClickInfoStore {

    /**
     * Volatile makes a newly assigned map visible to other threads; swap the whole map rather than
     * mutating it.
     */
    @Volatile
    var cachedClickInfos: Map<String, ApplicationClickInfo> = storage.getObjectMap(
        "rcc",
        ApplicationClickInfo::class.java,
        emptyMap()
    )

    companion object {
        val CACHE_TTL: Time = 2L.days
    }
}
