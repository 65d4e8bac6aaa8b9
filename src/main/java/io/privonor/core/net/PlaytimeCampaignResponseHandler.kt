/*
 * Turns the campaign-fetch response into a PlaytimeCampaignListener callback. The base
 * ResponseCallback dispatches by response shape: only a JSON object is accepted, while a JSON
 * array or raw string ends in onCampaignsReceivedError with its own code. For an object, the
 * campaigns are parsed, stored with their icon URLs, and delivered with an optional promo event.
 * handleError reports only when the base handler throws a ResponseException.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PartnerAppParser
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.PlaytimePromoEvent
import io.privonor.sdk.internal.SdkUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

internal class PlaytimeCampaignResponseHandler(private val context: Context,
                                               private val listener: PlaytimeCampaignListener) : ResponseCallback() {


    override fun handleJsonArrayResponse(response: JSONArray) {
        Logger.log(
                "w",
                "Playtime",
                "Received JSON array response \"$response\" where a JSON object was expected",
                null
        )
        // The number in each log line tells this handler's failure paths apart.
        Logger.log("An error occurred while fetching the campaigns (3).")
        listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                        CampaignErrorCode.UNEXPECTED_JSON_ARRAY.create()
                )
        )
    }

    override fun handleJsonObjectResponse(response: JSONObject) {
        Logger.log("i", "Playtime", "Got campaigns: $response", null)
        try {
            // Both reads throw JSONException when the key is missing or has the wrong type, which
            // the catch below reports as UNEXPECTED_SERVER_RESPONSE; the array is read first, so a
            // response without it fails even when VPN usage is flagged.
            val partnerApps = response.getJSONArray("Campaigns")
            // A VPN flag rejects the whole response before anything is parsed or stored.
            if (response.getBoolean("VpnUsageDetected")) {
                listener.onCampaignsReceivedError(
                        PlaytimeCampaignResponseError(
                                CampaignErrorCode.VPN_USAGE_DETECTED.create()
                        )
                )

                return
            }

            // Capacity matches the array length; one entry is added per campaign, in array order.
            val returnedApps = ArrayList<PlaytimePartnerApp>(partnerApps.length())
            val campaignIcons = HashMap<String, String>()
            for (i in 0 until partnerApps.length()) {
                val campaignJson = partnerApps.getJSONObject(i)
                val campaign = PartnerAppParser.parse(campaignJson)!!
                returnedApps.add(campaign)

                val icon = campaign.iconURL
                val packageName = campaign.packageName
                // Empty icon URLs are skipped, and when two campaigns share a package name, the
                // later one's icon wins.
                if (icon!!.length != 0) {
                    campaignIcons[packageName!!] = icon
                }
            }
            // Storage receives the raw JSON array, not the parsed objects, and both writes happen
            // before the listener is called.
            SdkUtils.storeCampaigns(context, partnerApps)
            IconCacheWriter.store(context, campaignIcons)

            var playtimePromoEvent: PlaytimePromoEvent? = null
            // A missing factor defaults to 1.0, which never passes the > 1 check below.
            val eventBoostFactor = response.optDouble(
                    "EventBoostFactor",
                    1.0
            )
            val startDate =
                    SdkUtils.parseDate(
                            response.optString(
                                    "EventBoostStartDate", null
                            )
                    )
            val endDate = SdkUtils.parseDate(
                    response.optString(
                            "EventBoostStopDate", null
                    )
            )
            // A promo event exists only with a factor above 1 and both dates parsed. Example:
            // factor 1.5 with both dates gives an event; factor 1.5 without a stop date, or factor
            // 1.0, gives null.
            if (eventBoostFactor > 1 && startDate != null && endDate != null) {
                playtimePromoEvent =
                        PlaytimePromoEvent(eventBoostFactor, startDate, endDate)
            }

            Logger.log("Successfully fetched campaigns.")
            listener.onCampaignsReceived(
                    PlaytimeCampaignResponse(
                            returnedApps,
                            playtimePromoEvent
                    )
            )
        } catch (e: JSONException) {
            Logger.log("w", "Playtime", null, e)
            Logger.log("An error occurred while fetching the campaigns (1).")
            // The JSON error is wrapped with a key built from UNEXPECTED_SERVER_RESPONSE and a
            // fixed tag.
            listener.onCampaignsReceivedError(
                    PlaytimeCampaignResponseError(
                            CampaignResponseException(
                                    e,
                                    HashUtils.buildKey(CampaignErrorCode.UNEXPECTED_SERVER_RESPONSE, "PlaytimeServerException")
                            )
                    )
            )
        }
    }

    override fun handleStringResponse(response: String) {
        Logger.log(
                "w",
                "Playtime",
                "Received raw string response \"$response\" where a JSON object was expected",
                null
        )
        Logger.log("An error occurred while fetching the campaigns (2).")
        listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                        CampaignErrorCode.UNEXPECTED_STRING.create()
                )
        )
    }

    override fun handleError(error: NetworkError) {
        try {
            // The base handler signals failure by throwing ResponseException, whose code
            // HttpErrorMapper turns into the reported error; if it returns normally, nothing is
            // reported here.
            super.handleError(error)
        } catch (e: ResponseException) {
            Logger.log("An error occurred while fetching the campaigns (5).")
            listener.onCampaignsReceivedError(
                    PlaytimeCampaignResponseError(
                            HttpErrorMapper.mapHttpError(e.code, e)
                    )
            )
        }
    }
}
