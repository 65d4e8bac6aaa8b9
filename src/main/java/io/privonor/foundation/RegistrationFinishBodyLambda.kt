/*
 * Writes the registration-finish request as the JSON request body, serialized as
 * RegistrationFinishRequest.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

internal class RegistrationFinishBodyLambda(val request: RegistrationFinishRequest) : (Request.BodyBuilder) -> Unit {
    override fun invoke(builder: Request.BodyBuilder) {
        builder.json(request, RegistrationFinishRequest::class.java)
    }
}
