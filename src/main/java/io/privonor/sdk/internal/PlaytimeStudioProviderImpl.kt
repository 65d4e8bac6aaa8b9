package io.privonor.sdk.internal

import android.content.Context
import io.privonor.core.net.CampaignsFetcher
import io.privonor.core.net.CampaignsManager
import io.privonor.core.net.EngagementConfigStateHolder
import io.privonor.core.net.EventManager
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.StorageWrapper
import io.privonor.core.net.StorageWrapperFactory
import io.privonor.core.net.StudioCallback
import io.privonor.core.net.ViewTrackingTimeHolder
import io.privonor.core.net.ViewedCampaignsCleaner
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener

/** The studio's provider: the campaigns of the last fetch and the parts the studio calls use. */
class PlaytimeStudioProviderImpl {
    val campaignsManager = CampaignsManager()

    /** The campaigns of the last fetch, by app id. */
    @Volatile
    var partnerApps: Map<String, PlaytimePartnerApp> = emptyMap()

    val storageWrapper: Lazy<StorageWrapper> = lazy(StorageWrapperFactory)
    internal val eventManager: Lazy<EventManager> = lazy { EventManager(ServiceLocator.sessionStore) }
    internal val viewedCampaignsCleaner: Lazy<ViewedCampaignsCleaner> = lazy {
        ViewedCampaignsCleaner(ViewTrackingTimeHolder(storageWrapper.value.storage), EngagementConfigStateHolder(ServiceLocator.configStore.value))
    }

    /** Throws when the SDK has no context yet. */
    fun ensureInitialized() {
        if (SdkUtils.resolveContext(null) == null) throw PlaytimeNotInitializedException()
    }

    fun ensureReady() = ensureInitialized()

    fun prepare() = ensureInitialized()

    companion object {
        /** Fetches the member's campaigns once the SDK is initialised for [options]. */
        @JvmStatic
        fun fetchCampaigns(context: Context, options: PlaytimeOptions, listener: PlaytimeCampaignListener, callback: StudioCallback) {
            val provider = io.privonor.sdk.studio.PlaytimeStudio.playtimeStudioProvider as PlaytimeStudioProviderImpl
            CampaignsFetcher(provider, context, options, listener, callback).invoke()
        }
    }
}
