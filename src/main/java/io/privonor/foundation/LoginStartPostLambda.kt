/*
 * Configures the login-start POST: it sets the JSON body from the request, then runs the builder
 * action, which changes nothing.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartPostLambda(
    val postBuilderNoOp: PostBuilderNoOpAlt,
    val loginStartRequest: LoginStartRequest,
) : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) {
        requestBuilder.body(LoginStartBodyLambda(loginStartRequest))
        postBuilderNoOp.invoke(requestBuilder)
    }
}
