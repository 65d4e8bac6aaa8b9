/*
 * Does nothing; this is the default success callback of SdkMetricsManager.flush.
 */
package io.privonor.foundation

internal object SuccessNoOp : () -> Unit {
    override fun invoke() = Unit
}
