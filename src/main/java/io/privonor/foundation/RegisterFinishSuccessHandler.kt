/*
 * Handles a successful registration-finish response: it logs a trace tagged registration and
 * passkey, then passes the response's credential id to onResult.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.passkey.api.RegisterFinishResponse

internal class RegisterFinishSuccessHandler(
    val component: FoundationComponent,
    val onResult: RegisterFinishCallback,
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        val log = component.logger?.trace("Successfully called registration finish")
        val taggedLog = log?.withTag(LogTags.REGISTRATION, LogTags.PASSKEY)
        taggedLog?.log()
        // If the body is not a RegisterFinishResponse, this cast throws before onResult is called.
        val finishResponse = response.body as RegisterFinishResponse
        onResult.invoke(finishResponse.credentialId)
    }
}
