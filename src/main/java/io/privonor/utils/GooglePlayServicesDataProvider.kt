/*
 * Obtains the Google Play Services advertising ID and caches it in memory and in Storage.
 * getAdvertisingId returns the cached value or blocks on an IO fetch bounded by a timeout, which
 * defaults to three seconds. refreshAdvertisingId starts a fetch without blocking. Both paths run
 * retrieveAdvertisingId, which logs failures through the optional LogConfig and hands the saving
 * of a received ID to the CPU executor.
 */
package io.privonor.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.privonor.executor.JoExecutorScope
import io.privonor.logger.LogConfig
import io.privonor.logger.logErrorIfNotIgnored
import io.privonor.logger.trace
import io.privonor.storage.Storage

@PublishedApi
internal class GooglePlayServicesDataProvider(
    @PublishedApi
    internal val context: Context,
    @PublishedApi
    internal val storage: Storage,
    @PublishedApi
    internal val exec: JoExecutorScope,
    @PublishedApi
    internal val config: LogConfig? = null
) {

    /**
     * Set as soon as a refresh starts, so later unforced calls return early even while that fetch
     * is still running.
     */
    private var refreshed = false

    @Volatile
    var cachedAdvertisingId: String? = storage.get("io.privonor.GOOGLE_ADVERTISER_ID")
        private set

    private fun retrieveAdvertisingId(): String? {
        var advertisingId: String? = null
        try {
            config
                .trace("Requesting GPS ad id")
                ?.log()
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            config?.logger?.logErrorIfNotIgnored(
                e,
                emptyList<String>(),
                config.logTag
            )
        }

        if (advertisingId != null) {
            config
                .trace("Received GPS ad id")
                ?.withData("NewValue" to advertisingId)
                ?.log()
            exec.cpu {
                setAdvertisingId(advertisingId)
            }
        }

        return advertisingId
    }

    private fun setAdvertisingId(advertisingId: String?) {
        if (advertisingId != null) {
            storage.set("io.privonor.GOOGLE_ADVERTISER_ID", advertisingId)
            cachedAdvertisingId = advertisingId
        }
    }

    fun fetchAdvertisingId(
        timeout: Time = defaultTimeout
    ): String? {

        // getOrNull yields null when the blocking call produces no value. A received ID reaches
        // cachedAdvertisingId only through the CPU task that retrieveAdvertisingId queues, so the
        // cache can lag behind this return.
        return exec.ioWithTimeoutBlocking(
            timeout = timeout
        ) {
            retrieveAdvertisingId()
        }.getOrNull()
    }

    fun getAdvertisingId(
        timeout: Time = defaultTimeout
    ): String? {
        return cachedAdvertisingId ?: fetchAdvertisingId(timeout)
    }

    fun refreshAdvertisingId(
        force: Boolean = false,
        timeout: Time = defaultTimeout
    ) {
        if (refreshed && !force) {
            return
        }
        refreshed = true

        config.trace("Refreshing advertising id")?.log()
        exec.ioWithTimeout(
            timeout = timeout
        ) {
            retrieveAdvertisingId()
        }
    }

    companion object {
        private val defaultTimeout = seconds(3)
    }
}
