/*
 * Handles a failed login-finish call: if a logger exists, it logs a warning tagged login and
 * passkey with the error, then it always passes the error to onFailure.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

internal class LoginFinishFailureHandler(
    val component: FoundationComponent,
    val onFailure: LoginFinishFailureCallback,
) : (HttpError) -> Unit {
    override fun invoke(e: HttpError) {
        val log = component.logger?.warn("Login finish failed")
        val taggedLog = log?.withTag(LogTags.LOGIN, LogTags.PASSKEY)
        val errorLog = taggedLog?.withError(e)
        errorLog?.log()
        onFailure.invoke(e)
    }
}
