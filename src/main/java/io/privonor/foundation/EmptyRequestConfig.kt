package io.privonor.foundation

import io.privonor.johttp.Request

/**
 * No-op configuration of a post request builder.
 */
internal object EmptyRequestConfig : (Request.PostBuilder) -> Unit {
    /**
     * Has no effect, so the request keeps whatever the builder already holds.
     */
    override fun invoke(p1: Request.PostBuilder) = Unit
}
