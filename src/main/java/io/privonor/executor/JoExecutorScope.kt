/*
 * Bundles a single-thread cpu executor, a pooled io executor and a main-thread ui executor, with
 * shorthands that forward to them. ioWithTimeout runs a task on io and arms a one-shot timer on
 * cpu that checks the task's future when the timeout ends. ioWithTimeoutBlocking submits to io and
 * makes the caller wait, returning the outcome as a Result instead of throwing. create builds all
 * three executors and routes their errors to one onError callback.
 */
package io.privonor.executor

import io.privonor.utils.Time
import io.privonor.utils.isMainThread
import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class JoExecutorScope private constructor(
    val cpu: JoExecutor,
    val io: JoExecutor,
    val ui: JoExecutor,
) {
    fun cpu(task: () -> Unit) = cpu.execute { task() }
    fun io(task: () -> Unit) = io.execute { task() }
    fun ui(task: () -> Unit) = ui.execute { task() }

    fun cpu(delay: Time, task: () -> Unit) = cpu.schedule(delay, task)
    fun io(delay: Time, task: () -> Unit) = io.schedule(delay, task)
    fun ui(delay: Time, task: () -> Unit) = ui.schedule(delay, task)

    /**
     * Runs [task], and if [InterruptedException] or [InterruptedIOException] surfaces,
     * restores the thread's interrupt flag and rethrows it as [CancellationException]
     * with the cause preserved.
     */
    private inline fun <R> invokeInterruptibly(task: () -> R): R =
        try { task() }
        catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw CancellationException("Interrupted").apply { initCause(e) }
        }
        catch (e: InterruptedIOException) {
            Thread.currentThread().interrupt()
            throw CancellationException("Interrupted I/O").apply { initCause(e) }
        }

    /** Runs [task] unchanged. */
    private inline fun <R> invokeTask(task: () -> R): R = task()

    /**
     * Fire-and-forget on IO with a timeout. With [cancelOnTimeout] the worker thread is
     * interrupted once [timeout] elapses; [onTimeout] runs if the task has not finished by then.
     */
    fun ioWithTimeout(
        timeout: Time,
        cancelOnTimeout: Boolean = false,
        onTimeout: (() -> Unit)? = null,
        task: () -> Unit,
    ) {
        // When cancelling is allowed, interrupt and cancellation exceptions from cancel(true) end
        // the task quietly and restore the flag, so they are not reported as errors.
        val wrapped: () -> Unit = { try { task() } catch (e: InterruptedException) { Thread.currentThread().interrupt() } catch (e: InterruptedIOException) { Thread.currentThread().interrupt() } catch (e: CancellationException) {} }
        val body = if (cancelOnTimeout) wrapped else task
        // The FutureTask lets the cpu timer test isDone and interrupt the io thread running it.
        val future = FutureTask(Runnable { body() }, Unit)
        io.execute {
            future.run()
            // A cancelled run is not a task failure; the task's own exception is passed on unwrapped.
            if (!future.isCancelled) try { future.get() } catch (e: ExecutionException) { throw e.cause ?: e }
        }
        // Example: with a timeout of 500 ms and a task that takes 800 ms, the future is not done
        // when the timer fires. It is cancelled if allowed, and onTimeout runs on the cpu thread.
        // A task that has already finished makes the timer do nothing.
        cpu.schedule(timeout) {
            if (!future.isDone) {
                if (cancelOnTimeout) future.cancel(true)
                onTimeout?.invoke()
            }
        }
    }

    /**
     * Blocks the calling thread until [task] on IO finishes or [timeout] elapses
     */
    fun <R> ioWithTimeoutBlocking(
        timeout: Time,
        cancelOnTimeout: Boolean = true,
        task: () -> R,
    ): Result<R> {
        // A violation throws IllegalStateException before any work is queued.
        check(!isMainThread()) {
            "ioWithTimeoutBlocking must not be called from the UI thread"
        }

        // With cancelling, an interrupted task surfaces as CancellationException, which reaches
        // the caller through the ExecutionException branch.
        val callable = if (cancelOnTimeout) {
            Callable { invokeInterruptibly(task) }
        } else {
            Callable { invokeTask(task) }
        }

        // A rejected submission, for example after shutdown, becomes a failed Result instead of an
        // exception.
        val future = try {
            io.submit(callable)
        } catch (e: RejectedExecutionException) {
            return Result.failure(e)
        }
        return try {
            Result.success(future.get(timeout.toMillis(), TimeUnit.MILLISECONDS))
        } catch (e: TimeoutException) {
            // Without cancelOnTimeout the task keeps running on io after the caller has received
            // the TimeoutException.
            if (cancelOnTimeout) future.cancel(true)
            Result.failure(e)
        } catch (e: CancellationException) {
            Result.failure(e)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            Result.failure(e)
        } catch (e: ExecutionException) {
            // The task's own exception is returned, not the wrapper.
            Result.failure(e.cause ?: e)
        }
    }

    fun shutdown() {
        cpu.shutdown()
        io.shutdown()
        ui.shutdown()
    }

    companion object {
        /**
         * The default io size is the core count, but at least 2, so a one-core device gets 2
         * threads. The cpu executor always has one thread.
         */
        fun create(
            name: String,
            size: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(2),
            onError: (JoExecutor.Type, String, Throwable) -> Unit,
        ): JoExecutorScope {
            val cpuFactory = namedThreadFactory("$name-cpu")
            val ioFactory = namedThreadFactory("$name-io")
            val uiName = "$name-ui"
            return JoExecutorScope(
                JoExecutor(CpuType, size = 1, onError).also { it.threadFactory = cpuFactory },
                JoExecutor(IoType, size, onError).also { it.threadFactory = ioFactory },
                MainThreadExecutor { _, _, error ->
                    val uiThreadName = Thread.currentThread().name
                    // The ui reports ignore the type and name passed in. They use MainType and,
                    // for a scope named "app", the label "app-ui (<current thread name>)".
                    onError(MainType, "$uiName ($uiThreadName)", error)
                },
            )
        }
    }
}
