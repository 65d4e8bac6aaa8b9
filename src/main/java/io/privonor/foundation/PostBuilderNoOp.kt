/*
 * Leaves a POST builder unchanged; RegistrationFinishPostLambda runs it after setting the body.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

internal object PostBuilderNoOp : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) = Unit
}
