/*
 * Two-outcome result of a finished task; a failure may carry its causing exception.
 */
package io.privonor.utils

sealed class TaskCompletionResult(val name: String) {
    data object Success : TaskCompletionResult("Success")
    data class Failure(val cause: Exception? = null) : TaskCompletionResult("Failure")
}
