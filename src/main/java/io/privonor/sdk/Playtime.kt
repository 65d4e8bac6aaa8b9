package io.privonor.sdk

import android.app.Activity
import io.privonor.core.net.CampaignsFetchCallback
import io.privonor.core.net.Logger
import io.privonor.core.net.PlaytimeDeeplinkLauncher
import io.privonor.core.net.SdkInitializer
import io.privonor.core.net.ServiceLocator
import io.privonor.internal.InitType
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.studio.PlaytimeStudio

/** The app's entry to the games catalogue. */
object Playtime {
    private const val VERSION = 1
    private const val VERSION_NAME = "1.0.0"

    @JvmStatic
    fun getVersion(): Int = VERSION

    @JvmStatic
    fun getVersionName(): String = VERSION_NAME

    /** The reason [options] can't be used, or null. */
    private fun invalid(options: PlaytimeOptions?): PlaytimeException? = when {
        options == null || options.userId.isNullOrEmpty() -> PlaytimeException.Errors.MISSING_USER_ID.throwable
        options.sdkHash.isNullOrEmpty() -> PlaytimeException.Errors.MISSING_SDK_HASH.throwable
        else -> null
    }

    /**
     * Checks the options and initialises the SDK for them: init and the member's registration with
     * the SDK's server. Needs the context that the SDK's init provider set at start.
     */
    @JvmStatic
    fun setPlaytimeOptions(options: PlaytimeOptions, listener: PlaytimeOptionsListener) {
        invalid(options)?.let {
            listener.onError(it.message ?: "Invalid options")
            return
        }
        try {
            ServiceLocator.appContext
        } catch (e: UninitializedPropertyAccessException) {
            listener.onError(PlaytimeException.Errors.NOT_INITIALIZED.throwable.message!!)
            return
        }
        SdkInitializer.runAfterInit(options, InitType.EXPLICIT, { listener.onSuccess() }) { e ->
            Logger.log("w", "Playtime", "Init failed", e)
            listener.onError(e.message ?: e.toString())
        }
    }

    /**
     * Opens the catalogue for the member of [options]: fetches the member's campaigns (after init
     * when needed) and opens the catalogue screen with them.
     */
    @JvmStatic
    fun showCatalog(activity: Activity, options: PlaytimeOptions, listener: PlaytimeCatalogLaunchListener) {
        invalid(options)?.let {
            listener.onError(it)
            return
        }
        ServiceLocator.initialize(activity)
        val provider = PlaytimeStudio.playtimeStudioProvider as PlaytimeStudioProviderImpl
        val campaignsListener = object : PlaytimeCampaignListener {
            override fun onCampaignsReceived(response: PlaytimeCampaignResponse?) {
                if (activity.isFinishing || activity.isDestroyed) return
                try {
                    PlaytimeDeeplinkLauncher().startOfferwall(activity)
                    listener.onCatalogLaunched()
                } catch (e: PlaytimeException) {
                    listener.onError(e)
                }
            }

            override fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?) {
                val cause = e?.exception
                listener.onError(cause as? PlaytimeException ?: PlaytimeException(cause ?: IllegalStateException("No campaigns")))
            }
        }
        val callback = CampaignsFetchCallback(provider, activity, options, campaignsListener, PlaytimeStudio.config)
        PlaytimeStudioProviderImpl.fetchCampaigns(activity, options, campaignsListener, callback)
    }
}
