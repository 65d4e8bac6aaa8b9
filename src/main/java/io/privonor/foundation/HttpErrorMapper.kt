/*
 * Wraps each HTTP error in a BatchFlushError and forwards it to the failure handler.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

internal class HttpErrorMapper(
    private val onFailure: FailureForwarder,
) : (HttpError) -> Unit {
    override fun invoke(p1: HttpError) {
        onFailure.invoke(BatchFlushError(p1))
    }
}
