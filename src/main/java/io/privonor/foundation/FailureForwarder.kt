/*
 * Passes each batch flush error unchanged to the wrapped onFailure callback.
 */
package io.privonor.foundation

internal class FailureForwarder(
    val onFailure: (BatchFlushError) -> Unit,
) : (BatchFlushError) -> Unit {
    override fun invoke(p1: BatchFlushError) {
        onFailure.invoke(p1)
    }
}
