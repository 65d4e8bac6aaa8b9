/*
 * Wraps the exception in a PlaytimeResponseError for the wrapped listener's delegate, and then
 * finishes the host with true.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeResponseError

class PlaytimeErrorDelegate(private val callbacks: PlaytimeListenerWrapper) :
    (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        val error = PlaytimeResponseError(exception)
        callbacks.delegate.onError(error)
        callbacks.host.finish(true)
    }
}
