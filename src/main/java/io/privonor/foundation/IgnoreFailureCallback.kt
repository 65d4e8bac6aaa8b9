/*
 * Discards a batch flush error; this is flush's default failure callback.
 */
package io.privonor.foundation

internal object IgnoreFailureCallback : (BatchFlushError) -> Unit {
    override fun invoke(p1: BatchFlushError) = Unit
}
