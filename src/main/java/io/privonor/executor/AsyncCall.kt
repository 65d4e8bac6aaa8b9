package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class AsyncCall<R>(
    private val scope: JoExecutorScope,
    private val timeout: Time,
) {
    private var successCallback: ((R) -> Unit)? = null
    private var failureCallback: ((Exception) -> Unit)? = null
    private var timeoutCallback: (() -> Unit)? = null
    private var callExecutor = scope.io
    private var callbackExecutor = scope.cpu

    fun onSuccess(cb: (R) -> Unit) = this.also { successCallback = cb }
    fun onFailure(cb: (Exception) -> Unit) = this.also { failureCallback = cb }
    fun onTimeout(cb: () -> Unit) = this.also { timeoutCallback = cb }

    fun runOn(executor: JoExecutor) = this.also { callExecutor = executor }
    fun dispatchOn(executor: JoExecutor) = this.also { callbackExecutor = executor }

    fun register(register: ((R) -> Unit, (Exception) -> Unit) -> Unit): Cancellable {
        // One flag guards *which* path (success/failure/timeout) wins —
        // whoever CASes it first handles the outcome, the rest are ignored.
        val finished = AtomicBoolean(false)

        // Shares the outcome flag with the success and failure paths, so a timeout after a result,
        // or a result after a timeout, is ignored.
        fun fireTimeoutOnce() {
            if (!finished.compareAndSet(false, true)) return
            callbackExecutor {
                // A timeout callback's Unit result is non-null, so the failure callback gets a
                // TimeoutException only when no timeout callback was set.
                timeoutCallback?.invoke() ?: failureCallback?.invoke(TimeoutException("Timed out after ${timeout.toMillis()}ms"))
            }
        }

        val timeoutRunnable = Runnable(::fireTimeoutOnce)
        // The timer runs on the cpu executor whatever runOn or dispatchOn chose.
        // The queued task is kept, since the executor wraps timeoutRunnable and remove only matches the task it queued.
        val timeoutTask = scope.cpu.schedule(timeoutRunnable, timeout.toMillis(), TimeUnit.MILLISECONDS) as Runnable

        // On success/failure, drop the pending timeout and dispatch the outcome.
        val onSuccess: (R) -> Unit = { value ->
            if (finished.compareAndSet(false, true)) {
                scope.cpu.remove(timeoutTask)
                callbackExecutor { successCallback?.invoke(value) }
            }
        }
        val onFailure: (Exception) -> Unit = { error ->
            if (finished.compareAndSet(false, true)) {
                scope.cpu.remove(timeoutTask)
                callbackExecutor { failureCallback?.invoke(error) }
            }
        }

        callExecutor {
            try {
                // register may call either callback from any thread, and more than once; only the
                // first call counts.
                register(onSuccess, onFailure)
            } catch (e: Exception) {
                // A synchronous throw from register counts as failure, unless a callback already
                // won the flag.
                onFailure(e)
            }
        }

        // The handle gets the same flag.
        return CancelHandle(finished, this, timeoutRunnable)
    }
}

fun <R> JoExecutorScope.awaitCallbackWithTimeout(timeout: Time) = AsyncCall<R>(this, timeout)
