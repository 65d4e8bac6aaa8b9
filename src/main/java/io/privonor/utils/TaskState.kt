package io.privonor.utils

/**
 * Represents the current state of a task
 */
sealed class TaskState {
    /**
     * Task has not been started yet
     */
    data object NotStarted : TaskState()

    /**
     * Task execution is in progress
     */
    data object InProgress : TaskState()

    /**
     * Task is completed with a final result
     */
    sealed class Completed : TaskState() {
        data object Success : Completed()
        data class Failure(val cause: Exception? = null) : Completed()
    }

    companion object {
        /**
         * Maps each result to its Completed counterpart and carries a failure's cause over.
         */
        fun fromResult(result: TaskCompletionResult): TaskState {
            // The `when` is used as a value, so a new result subclass stops compilation here until
            // it is mapped.
            return when (result) {
                is TaskCompletionResult.Success -> Completed.Success
                is TaskCompletionResult.Failure -> Completed.Failure(result.cause)
            }
        }
    }
}
