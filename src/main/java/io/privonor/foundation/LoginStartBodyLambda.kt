/*
 * Writes the login-start request as the JSON body, serialized as LoginStartRequest.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartBodyLambda(val request: LoginStartRequest) : (Request.BodyBuilder) -> Unit {
    override fun invoke(builder: Request.BodyBuilder) {
        builder.json(request, LoginStartRequest::class.java)
    }
}
