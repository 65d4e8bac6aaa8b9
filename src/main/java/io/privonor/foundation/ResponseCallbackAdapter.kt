/*
 * Ignores the HTTP response and simply calls the no-argument callback.
 */
package io.privonor.foundation

import io.privonor.johttp.Response

internal class ResponseCallbackAdapter(
    private val callback: FlushSuccessCallback,
) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        callback.invoke()
    }
}
