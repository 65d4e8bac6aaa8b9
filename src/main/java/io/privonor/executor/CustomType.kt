/*
 * Executor type that carries a caller-chosen label, shown by toString.
 */
package io.privonor.executor

data class CustomType(
    val label: String,
): JoExecutor.Type() {
    override fun toString() = "Custom(label=$label)"
}
