/*
 * Fetches partner-app campaigns through the session store and hands each result first to a
 * StudioCallback, then to the app's listener. FetchCampaignsTask is the deferred fetch; given an
 * app id, it wraps the listener so that only the matching app reaches it. CampaignsErrorTask turns
 * a failed init into a listener error. CampaignsFetchCallback keeps the received apps in the
 * studio provider and records the fetch time. IconCacheWriter merges icon URLs into device
 * storage.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.storage.Storage

/** Told of the campaigns of a fetch before the listener is. */
interface StudioCallback {
    /**
     * Called only with a non-null response, and before the app's listener hears of it.
     */
    fun onCampaigns(response: PlaytimeCampaignResponse)
}

/** Fetches the member's campaigns from the SDK's server. */
class CampaignsManager {
    fun fetchCampaigns(
        context: Context,
        options: PlaytimeOptions,
        installedOnly: Boolean,
        listener: PlaytimeCampaignListener,
        callback: StudioCallback,
    ) {
        Logger.log("Fetching campaigns for $options")
        ServiceLocator.sessionStore.fetchCampaigns(context, installedOnly, object : PlaytimeCampaignListener {
            override fun onCampaignsReceived(response: PlaytimeCampaignResponse?) {
                // The callback runs first and only for a non-null response; the listener gets the
                // response either way, null included.
                response?.let(callback::onCampaigns)
                listener.onCampaignsReceived(response)
            }

            // Errors go straight to the listener; the callback is not told.
            override fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?) = listener.onCampaignsReceivedError(e)
        })
    }
}

/** The fetch that runs once init is done. [appId] names one campaign's app to keep, or null for all. */
class FetchCampaignsTask(
    private val manager: CampaignsManager,
    private val context: Context,
    private val appId: String?,
    private val installedOnly: Boolean,
    private val options: PlaytimeOptions,
    private val listener: PlaytimeCampaignListener,
    private val callback: StudioCallback,
) : () -> Unit {
    override fun invoke() {
        // Only the listener is wrapped, so the callback still receives the unfiltered response.
        // For example, apps [A, B] with appId B reach the listener as [B] with the same
        // promoEvent, and a null partnerApps stays null.
        val target = if (appId == null) listener else object : PlaytimeCampaignListener {
            override fun onCampaignsReceived(response: PlaytimeCampaignResponse?) = listener.onCampaignsReceived(
                response?.let { PlaytimeCampaignResponse(it.partnerApps?.filter { app -> app.appId == appId }, it.promoEvent) }
            )

            override fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?) = listener.onCampaignsReceivedError(e)
        }
        manager.fetchCampaigns(context, options, installedOnly, target, callback)
    }
}

/** Reports a failed init to the campaigns listener. */
class CampaignsErrorTask(private val listener: PlaytimeCampaignListener) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // The init exception becomes the cause of the campaign error.
        listener.onCampaignsReceivedError(PlaytimeCampaignResponseError(e))
    }
}

/** Keeps the fetched campaigns in the studio provider, by app id. */
class CampaignsFetchCallback(
    private val provider: PlaytimeStudioProviderImpl,
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignListener,
    private val config: ConfigStore,
) : StudioCallback {
    override fun onCampaigns(response: PlaytimeCampaignResponse) {
        // The map is replaced as a whole. A null app list gives an empty map, and when two apps
        // share an id, associateBy keeps the later one.
        provider.partnerApps = response.partnerApps.orEmpty().associateBy { it.appId }
        // Stored as epoch milliseconds.
        config.set("campaigns_fetched_at", System.currentTimeMillis())
    }
}

/** Keeps the icon URL of each campaign's package. */
object IconCacheWriter {
    @JvmStatic
    fun store(context: Context, icons: Map<String, String>) {
        val storage: Storage = ServiceLocator.deviceHolder.value
        // Copies the stored map into a mutable HashMap; the first write starts from the empty
        // default.
        val all = HashMap(storage.getObjectMap("campaign_icons", String::class.java, emptyMap()))
        // New URLs overwrite existing entries for the same package, e.g. {a:x} plus {a:y, b:z}
        // gives {a:y, b:z}.
        all.putAll(icons)
        storage.setObjectMap("campaign_icons", all, String::class.java)
    }
}
