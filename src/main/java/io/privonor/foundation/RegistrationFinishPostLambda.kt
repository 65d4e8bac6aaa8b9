/*
 * Configures the registration-finish POST: it sets the JSON body from the request, then runs
 * ownerAction, which changes nothing.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

internal class RegistrationFinishPostLambda(
    val ownerAction: PostBuilderNoOp,
    val request: RegistrationFinishRequest,
) : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) {
        requestBuilder.body(RegistrationFinishBodyLambda(request))
        ownerAction.invoke(requestBuilder)
    }
}
