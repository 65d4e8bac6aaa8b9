/*
 * Adapts a plain exception callback to PlaytimeErrorCallback by wrapping each exception in a
 * PlaytimeResponseError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeResponseError

class PlaytimeErrorAdapter(private val callback: PlaytimeErrorCallback) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        callback.onError(PlaytimeResponseError(error))
    }
}
