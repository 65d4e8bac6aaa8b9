/*
 * Adapts an exception callback to the listener by wrapping each exception in PlaytimeResponseError
 * and passing it to onError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeResponseError

internal class ResponseErrorCallback(private val listener: PlaytimeResponseListener) :
    Function1<Exception, Unit> {

    override fun invoke(error: Exception) {
        listener.onError(PlaytimeResponseError(error))
    }
}
