package io.privonor.sdk.custom

import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.PlaytimePromoEvent

/** The campaigns of one fetch, and the boost event running, if any. */
class PlaytimeCampaignResponse(val partnerApps: List<PlaytimePartnerApp>?, val promoEvent: PlaytimePromoEvent?)

class PlaytimeCampaignResponseError(val exception: Exception?)

interface PlaytimeCampaignListener {
    fun onCampaignsReceived(response: PlaytimeCampaignResponse?)
    fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?)
}
