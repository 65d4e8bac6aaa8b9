package io.privonor.sdk.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.studio.PlaytimeCampaign
import io.privonor.sdk.studio.PlaytimeExecuteEngagementListener
import io.privonor.sdk.studio.PlaytimeResponseError
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/** One campaign as the SDK's server sends it. */
class PlaytimePartnerApp(val json: JSONObject) {
    val campaignUUID: String? = json.optString("CampaignUUID").ifEmpty { null }
    val appId: String = json.optString("AppID")
    val appName: String = json.optString("AppName")
    val appDescription: String = json.optString("AppDescription")
    val packageName: String? = json.optString("PackageName").ifEmpty { null }
    val iconURL: String? = json.optString("IconURL", "")
    val trackingLink: String? = json.optString("TrackingLink").ifEmpty { null }

    /** Set once the member has completed the campaign, and once it was engaged. */
    val isCompleted = AtomicBoolean(json.optBoolean("IsCompleted", false))
    val isEngaged = AtomicBoolean(false)

    /** Told how an engagement ended. */
    interface ExecutionListener {
        fun onFinished()
        fun onError(e: Exception)
    }

    /** Opens the campaign's tracking link, which takes the member to the app's store page. */
    fun executeEngagementClick(context: Context, listener: ExecutionListener) {
        val link = trackingLink
        if (link == null) {
            listener.onError(IllegalStateException("The campaign has no tracking link."))
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            isEngaged.set(true)
            listener.onFinished()
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    /** Counts a view of the campaign: marks it engaged without leaving the app. */
    fun executeView(context: Context, extras: Map<String, String>?, params: PlaytimeParams, listener: ExecutionListener) {
        isEngaged.set(true)
        listener.onFinished()
    }
}

/** A running boost of the rewards: its factor and when it starts and ends. */
class PlaytimePromoEvent(val boostFactor: Double, val startDate: Date, val endDate: Date)

object PartnerAppParser {
    /** The campaign of one JSON object of the reply; null when it has no AppID. */
    @JvmStatic
    fun parse(json: JSONObject): PlaytimePartnerApp? =
        if (json.optString("AppID").isEmpty()) null else PlaytimePartnerApp(json)
}

class EngagementClickListener(private val listener: PlaytimeExecuteEngagementListener) : PlaytimePartnerApp.ExecutionListener {
    override fun onFinished() = listener.onFinished()
    override fun onError(e: Exception) = listener.onError(PlaytimeResponseError(e))
}

/** Ends a view engagement of [campaign] by reporting it to the listener. */
class ViewExecutionListener(
    private val listener: PlaytimeExecuteEngagementListener,
    private val studioProvider: PlaytimeStudioProviderImpl,
    private val campaign: PlaytimeCampaign,
) : PlaytimePartnerApp.ExecutionListener {
    override fun onFinished() = listener.onFinished()
    override fun onError(e: Exception) = listener.onError(PlaytimeResponseError(e))
}
