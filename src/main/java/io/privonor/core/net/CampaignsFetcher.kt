/*
 * Resolves a usable Context, then either reports a null-context error to the campaign listener or
 * passes a FetchCampaignsTask to SdkInitializer to run after initialization, with
 * CampaignsErrorTask as the fallback. The campaigns manager is read from the provider each time
 * invoke runs, not at construction.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.internal.SdkUtils

/**
 * Performs the steps to fetch campaigns.
 */
class CampaignsFetcher(
    val stateHolder: PlaytimeStudioProviderImpl,
    val context: Context?,
    val initOptions: PlaytimeOptions,
    val listener: PlaytimeCampaignListener,
    val callback: StudioCallback
) : () -> Unit {
    override fun invoke() {
        var context = context
        val campaignsManager: CampaignsManager = stateHolder.campaignsManager
        // The resolved value replaces the constructor argument, and only a null result takes the
        // error path.
        context = SdkUtils.resolveContext(context)
        if (context == null) {
            Logger.logMessage("Cannot get campaigns because the context is null")
            listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            )
        } else {
            // Neither task runs here; runAfterInit receives both and decides which one is invoked.
            SdkInitializer.runAfterInit(
                initOptions,
                InitType.IMPLICIT,
                FetchCampaignsTask(campaignsManager, context, null, false, initOptions, listener, callback),
                CampaignsErrorTask(listener)
            )
        }
    }
}
