/*
 * Success callback for the login start request, which logs a trace and then turns the response
 * body into a LoginOffer for onSuccess.
 */
package io.privonor.foundation

import io.privonor.johttp.Response
import io.privonor.passkey.api.LoginStartResponse

internal class LoginStartSuccessHandler(
    private val owner: FoundationComponent,
    private val onSuccess: LoginSuccessCallback,
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        owner.logger?.trace("Successfully called login start")
            ?.withTag(LogTags.tag, LogTags.component)
            ?.log()

        // This cast throws ClassCastException if the body is not a LoginStartResponse.
        val loginStartResponse = response.body as LoginStartResponse
        onSuccess.invoke(
            LoginOffer(
                requestJson = loginStartResponse.createOptions.challenge,
                sessionId = loginStartResponse.userId,
            ),
        )
    }
}
