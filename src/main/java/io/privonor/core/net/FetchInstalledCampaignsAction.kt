/*
 * Starts a fetch of installed campaigns through the shared studio provider when the options carry
 * a user ID. The provider is prepared first. A CampaignsListenerAdapter, built with no raw
 * callback, then routes results to the wrapped listener, and a CampaignsFetchCallback is given the
 * same context, options, adapter and config. Without a user ID it reports a missing-user-UUID
 * error and finishes the host with true.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

internal class FetchInstalledCampaignsAction(
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeListenerWrapper
) : () -> Unit {
    override fun invoke() {
        val provider = PlaytimeStudio.playtimeStudioProvider as PlaytimeStudioProviderImpl
        val config = PlaytimeStudio.config
        provider.prepare()
        Logger.log("Fetching installed campaigns with options: $options")
        // A null options object counts as a missing user ID as well.
        if (options?.userId != null) {
            val adapter = CampaignsListenerAdapter(provider, null, listener)
            val fetchCallback =
                CampaignsFetchCallback(provider, context, options, adapter, config)
            PlaytimeStudioProviderImpl.fetchCampaigns(context, options, adapter, fetchCallback)
        } else {
            Logger.log("User ID is required to fetch installed campaigns.")
            listener.delegate.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_USER_UUID.throwable
                )
            )
            listener.host.finish(true)
        }
    }
}
