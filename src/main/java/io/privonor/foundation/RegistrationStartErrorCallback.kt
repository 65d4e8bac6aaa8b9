/*
 * Turns an HTTP error from the registration start call into a PasskeyException with a fixed
 * message, keeping the error as its cause.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

internal class RegistrationStartErrorCallback(
    private val onFailure: (PasskeyException) -> Unit,
) : (HttpError) -> Unit {
    override fun invoke(p1: HttpError) {
        onFailure.invoke(PasskeyException("Registration start request failed", p1))
    }
}
