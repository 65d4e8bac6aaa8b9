/*
 * Runs one campaign engagement when invoked, as a Kotlin () -> Unit so it can be handed to code
 * that expects a lambda. It looks up the campaign's partner app on the studio provider, then
 * branches on engagement type. ENGAGED needs a config flag and runs an engagement click. DEFAULT
 * always sends a view-tracking event, then, if view tracking is enabled, skips campaigns viewed in
 * the last 30 minutes, records the new view time in storage and memory, and executes the view.
 * Early exits report straight to the listener; the executing paths pass it inside a wrapper
 * listener.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.internal.EngagementClickListener
import io.privonor.sdk.internal.ViewExecutionListener
import io.privonor.sdk.studio.PlaytimeCampaign
import io.privonor.sdk.studio.PlaytimeEngagementType
import io.privonor.sdk.studio.PlaytimeExecuteEngagementListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException
import io.privonor.utils.Time
import io.privonor.utils.now

private class EngagementExecutor(
    private val context: Context,
    private val campaign: PlaytimeCampaign,
    private val engagementType: PlaytimeEngagementType,
    private val listener: PlaytimeExecuteEngagementListener
) : Function0<Unit> {
    /**
     * Requires PlaytimeStudio.playtimeStudioProvider to be a PlaytimeStudioProviderImpl; the cast
     * fails otherwise.
     */
    override fun invoke() {
        (PlaytimeStudio.playtimeStudioProvider as PlaytimeStudioProviderImpl).apply {
            // Initialization comes first because partnerApps, storageWrapper, eventManager and
            // viewedCampaignsCleaner are all read below.
            ensureInitialized()

            val partnerApp = partnerApps[campaign.appID]
            // An unknown appID ends the call with a MISSING_CAMPAIGN_UUID error, and neither
            // branch runs.
            if (partnerApp == null) {
                listener.onError(
                    PlaytimeResponseError(PlaytimeStudioException.Errors.MISSING_CAMPAIGN_UUID.throwable)
                )
                return
            }

            when (engagementType) {
                PlaytimeEngagementType.ENGAGED -> {
                    // The flag defaults to false, so engaged clicks are refused until the config
                    // key is stored as true.
                    val isEngagedEnabled =
                        storageWrapper.value.storage.get(
                            "config_UseEngagedClicks",
                            false
                        )
                    if (!isEngagedEnabled) {
                        listener.onError(
                            PlaytimeResponseError(
                                PlaytimeStudioException.Errors.ENGAGED_CLICKS_NOT_ALLOWED.throwable
                            )
                        )
                        return
                    }

                    // The outcome reaches the caller's listener through EngagementClickListener,
                    // not from this method.
                    partnerApp.executeEngagementClick(
                        context,
                        EngagementClickListener(listener)
                    )
                }

                PlaytimeEngagementType.DEFAULT -> {
                    val isViewTrackingEnabled =
                        storageWrapper.value.storage.get(
                            "config_EnableViewTracking",
                            false
                        )

                    // The event is sent before the flag check, so every DEFAULT call is recorded
                    // even when view tracking is off.
                    val event = PlaytimeEventData(
                        "view_tracking_method_triggered",
                        EventSource.USER
                    )
                    eventManager.value.sendEvent(context, event)

                    // Disabled view tracking counts as a normal finish, not an error.
                    if (!isViewTrackingEnabled) {
                        Logger.log("View Tracking feature is not enabled")
                        listener.onFinished()
                        return
                    }

                    val viewedCampaignsCleaner = viewedCampaignsCleaner.value
                    val campaignAppId = campaign.appID
                    // removeInvalidCampaigns runs before the viewed-campaigns lookup below.
                    viewedCampaignsCleaner.removeInvalidCampaigns()

                    val studioStorage = viewedCampaignsCleaner.viewTrackingTimeHolder

                    // A campaign viewed less than 30 minutes ago is not tracked again
                    val lastViewedAt = studioStorage.viewedCampaigns?.get(campaignAppId)
                    // -1 marks a campaign never viewed. Example: viewed at 12:00, now 12:20 gives
                    // 20 and finishes early; now 12:45 gives 45 and proceeds. A view time later
                    // than now gives a negative value and also proceeds.
                    val minutesSinceView = if (lastViewedAt != null) {
                        now().toMinutes() - lastViewedAt.toMinutes()
                    } else {
                        -1L
                    }
                    if (minutesSinceView >= 0L && minutesSinceView < 30L) {
                        listener.onFinished()
                        return
                    }

                    // The view time is recorded before executeView runs, so the 30-minute window
                    // starts even if the view later fails.
                    val viewedAt = now()
                    // A fresh HashMap is built rather than mutating the held map; it is persisted
                    // first, then assigned to the in-memory field.
                    val viewedCampaigns = HashMap(studioStorage.viewedCampaigns ?: emptyMap())
                    viewedCampaigns[campaignAppId] = viewedAt
                    studioStorage.storage.trySetObjectMap("viewedCampaigns", viewedCampaigns, Time::class.java)
                    studioStorage.viewedCampaigns = viewedCampaigns

                    val viewExecutionListener = ViewExecutionListener(
                        listener,
                        studioProvider = this,
                        campaign = campaign
                    )

                    // Both flags are cleared so state from an earlier execution of this partner
                    // app does not carry into this view.
                    partnerApp.isCompleted.set(false)
                    partnerApp.isEngaged.set(false)
                    // The view runs with the application context, no second argument and default
                    // PlaytimeParams.
                    partnerApp.executeView(
                        context.applicationContext,
                        null,
                        PlaytimeParams.Builder().build(),
                        viewExecutionListener
                    )
                }
            }
        }
    }
}
