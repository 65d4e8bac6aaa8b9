/*
 * Does nothing; MetricRecordAppender passes it as its flush success callback.
 */
package io.privonor.foundation

internal object FlushNoOp : () -> Unit {
    override fun invoke() = Unit
}
