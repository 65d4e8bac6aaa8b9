/*
 * A post-builder action that leaves the builder unchanged, and EMPTY is one shared instance.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

internal class EmptyPostBuilderAction2 : (Request.PostBuilder) -> Unit {

    override fun invoke(body: Request.PostBuilder) {
        // no-op
    }

    companion object {
        val EMPTY: EmptyPostBuilderAction2 = EmptyPostBuilderAction2()
    }
}
