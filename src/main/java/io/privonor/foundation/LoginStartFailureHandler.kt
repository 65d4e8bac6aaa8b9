/*
 * Error callback for the login start request, which logs a warning with the HTTP error when a
 * logger exists and then passes the error to onFailure.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

internal class LoginStartFailureHandler(
    private val owner: FoundationComponent,
    private val onFailure: LoginErrorCallback,
) : (HttpError) -> Unit {

    override fun invoke(httpError: HttpError) {
        owner.logger?.warn("Login start failed")
            ?.withTag(LogTags.tag, LogTags.component)
            ?.withError(httpError)
            ?.log()

        onFailure.invoke(httpError)
    }
}
