/*
 * Sets a request body to the JSON form of the given LoginFinishRequest, serialized using its
 * class.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

internal class LoginFinishBodyBuilder(
    private val request: LoginFinishRequest,
) : (Request.BodyBuilder) -> Unit {
    override fun invoke(p1: Request.BodyBuilder) {
        p1.json(request, LoginFinishRequest::class.java)
    }
}
