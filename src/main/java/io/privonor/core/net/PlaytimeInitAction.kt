/*
 * Captures initialization arguments so that initialization can run later as a no-argument
 * function; when options is null, the initializer gets null params.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions

class PlaytimeInitAction(
    private val handler: PlaytimeInitializer,
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val callback: CampaignsListener?,
    private val listener: EventCallback?
) : () -> Unit {

    override fun invoke() {
        val params = options?.params
        handler.initialize(context, listener, params, callback)
    }
}
