/*
 * Handles a successful login-finish response: it logs a trace when a logger exists, then turns the
 * body into a LoginFinish of token and user id for onSuccess.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.api.LoginFinishResponse

internal class LoginFinishSuccessHandler(
    val component: FoundationComponent,
    val onSuccess: LoginFinishCallback,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val log = component.logger?.trace("Successfully called login finish")
        val taggedLog = log?.withTag(LogTags.LOGIN, LogTags.PASSKEY)
        taggedLog?.log()
        // The body must be a LoginFinishResponse, or this cast throws before onSuccess runs.
        val body = response.body as LoginFinishResponse
        val result = LoginFinish(body.token, body.userId)
        onSuccess.invoke(result)
    }
}
