/*
 * Bridges campaign results from a PlaytimeCampaignListener to a PlaytimeCampaignsListener, with an
 * optional callback that also receives the raw response. On success it logs the app count, passes
 * the untouched response to the callback, and then maps each partner app into a campaign for the
 * listener. On error it logs the exception and prints its stack trace, and it notifies the
 * listener only when the error carries an exception.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.studio.PlaytimeCampaignMapper
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeCampaignsResponse
import io.privonor.sdk.studio.PlaytimeResponseError

internal class CampaignsListenerAdapter(
    private val provider: PlaytimeStudioProviderImpl,
    private val campaignsCallback: ((PlaytimeCampaignResponse?) -> Unit)?,
    private val campaignsListener: PlaytimeCampaignsListener
) : PlaytimeCampaignListener {

    override fun onCampaignsReceived(response: PlaytimeCampaignResponse?) {
        Logger.log("Campaigns received: ${response?.partnerApps?.size ?: 0}")
        campaignsCallback?.invoke(response)
        // A null response or null partnerApps still calls onReceived, with an empty campaign list.
        campaignsListener.onReceived(PlaytimeCampaignsResponse(
            response?.partnerApps?.map { it ->
                PlaytimeCampaignMapper.constructCampaignFrom(it) } ?: emptyList()))
    }

    override fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?) {
        Logger.log("An error occurred while fetching campaigns. ${e?.exception?.message}")
        e?.exception?.printStackTrace()
        // A null error, or one without an exception, reaches no listener at all.
        e?.exception?.let { exception ->
            campaignsListener.onError(PlaytimeResponseError(exception))
        }
    }
}
