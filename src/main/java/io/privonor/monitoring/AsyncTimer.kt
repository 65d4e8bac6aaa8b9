package io.privonor.monitoring

/**
 * A timer that measures the elapsed time of asynchronous operations within the SDK.
 *
 * This interface provides a lightweight mechanism for timing long-running work (such as
 * coroutines, network calls, or multi-step async flows) without requiring the operation
 * to execute inside a synchronous `measure {}` block.
 *
 * Multiple asynchronous timers can run concurrently, and each timer must explicitly
 * call [finish] or [cancel] to stop measurement.
 */
interface AsyncTimer {

    /** Returns whether the timer has ended */
    val isFinished: Boolean

    /** Returns the elapsed nano seconds */
    val elapsedNanos: Long

    /**
     * Completes a monitoring event for the operation.
     *
     * It should be called exactly once when the async work associated with this timer has finished.
     *
     * When the async work that this timer was tracking fails, then the
     * [AsyncTimer] object needs to be explicitly told about it, by calling
     * this method with the parameter `isError` set to `true`. Otherwise, the
     * typical use would be to call this method without any parameters.
     *
     * If the async work for [AsyncTimer] is cancelled or aborted before it
     * finishes, then call [cancel].
     *
     * @param isError set this to true if the timed action failed
     *                and you want to record it as an error metric.
     *
     */
    fun finish(isError: Boolean = false)

    /**
     * Cancels the timer without recording any metric data.
     * This means that the timer has been aborted, and the data it was
     * tracking should not be recorded.
     */
    fun cancel()
}
