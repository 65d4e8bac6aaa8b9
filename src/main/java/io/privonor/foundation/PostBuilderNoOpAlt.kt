/*
 * Leaves a POST builder unchanged; LoginStartPostLambda runs it after setting the body.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

internal object PostBuilderNoOpAlt : (Request.PostBuilder) -> Unit {
    override fun invoke(requestBuilder: Request.PostBuilder) = Unit
}
