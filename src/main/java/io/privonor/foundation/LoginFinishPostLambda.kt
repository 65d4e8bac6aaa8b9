package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

internal class LoginFinishPostLambda(
    val configure: EmptyRequestConfig,
    val loginFinishRequest: LoginFinishRequest,
) : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) {
        // Sets the login-finish JSON body, then hands the builder to configure.
        requestBuilder.body(LoginFinishBodyBuilder(loginFinishRequest))
        configure.invoke(requestBuilder)
    }
}
