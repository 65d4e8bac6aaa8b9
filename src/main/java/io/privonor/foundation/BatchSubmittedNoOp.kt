/*
 * Does nothing; recordMetric calls it after a successful threshold flush.
 */
package io.privonor.foundation

internal object BatchSubmittedNoOp : () -> Unit {
    override fun invoke() = Unit
}
