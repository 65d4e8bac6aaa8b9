/*
 * Defines the studio's public entry point and the types its callers see: the lazily created
 * campaign provider, the config store, listener interfaces and response and error wrappers.
 * PlaytimeStudioException.Errors holds the fixed error texts and builds an exception from one on
 * request.
 */
package io.privonor.sdk.studio

import io.privonor.core.net.ConfigStore
import io.privonor.core.net.ServiceLocator
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl

/** The studio API of the SDK: its provider of campaigns and the stored SDK config. */
object PlaytimeStudio {
    @JvmStatic
    val playtimeStudioProvider: Any by lazy { PlaytimeStudioProviderImpl() }

    @JvmStatic
    val config: ConfigStore
        get() = ServiceLocator.configStore.value
}

enum class PlaytimeEngagementType { DEFAULT, ENGAGED }

class PlaytimeCampaignsResponse(val campaigns: List<PlaytimeCampaign>)

interface PlaytimeCampaignsListener {
    fun onReceived(response: PlaytimeCampaignsResponse)
    fun onError(error: PlaytimeResponseError)
}

interface PlaytimeExecuteEngagementListener {
    fun onFinished()
    fun onError(error: PlaytimeResponseError)
}

class PlaytimePermissions(val usagePermissionsGranted: Boolean, val accessibilityPermissionsGranted: Boolean)

class PlaytimePermissionsResponse(val permissions: PlaytimePermissions)

interface PlaytimePermissionsListener {
    fun onReceived(response: PlaytimePermissionsResponse)
}

/** An error of a studio call, with its cause. */
class PlaytimeResponseError(val exception: Exception) {
    /**
     * This is null whenever the wrapped exception has no message.
     */
    val message: String? get() = exception.message
}

class PlaytimeStudioException(message: String) : Exception(message) {
    enum class Errors(private val text: String) {
        MISSING_USER_UUID("A user id is required."),
        MISSING_CAMPAIGN_UUID("The campaign is not among the fetched campaigns."),
        ENGAGED_CLICKS_NOT_ALLOWED("Engaged clicks are not enabled for this app.");

        /**
         * Each read builds a new exception carrying the constant's text, ready to be thrown.
         */
        val throwable: PlaytimeStudioException get() = PlaytimeStudioException(text)
    }
}
