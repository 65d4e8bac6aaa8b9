/*
 * Extends a scheduled thread pool so that errors from finished tasks reach errorHandler, including
 * exceptions the pool's future wrappers would otherwise hold silently. schedule(delay, task)
 * adapts a Time and a Kotlin lambda to the millisecond schedule call.
 */
package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Scheduled executor that reports errors of finished tasks to [errorHandler].
 */
abstract class BaseScheduledExecutor(
    size: Int,
    protected val errorHandler: (Throwable) -> Unit,
) : ScheduledThreadPoolExecutor(size) {

    final override fun afterExecute(
        runnable: Runnable,
        throwable: Throwable?,
    ) {
        super.afterExecute(runnable, throwable)
        var error = throwable
        // Scheduled pool tasks run inside futures that catch exceptions, so throwable is usually
        // null here and get() rethrows the stored failure. The isDone check keeps get() from
        // blocking on a task that has not completed.
        if (error == null && runnable is Future<*>) try {
            if (runnable.isDone) runnable.get()
        } catch (e: CancellationException) {
            error = e
        } catch (e: ExecutionException) {
            error = e.cause
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        // A throwing handler is only printed, so a pool thread never fails while reporting.
        if (error != null) try { errorHandler(error) } catch (t: Throwable) { t.printStackTrace() }
    }

    open fun schedule(
        delay: Time,
        task: () -> Unit,
    ) {
        super.schedule(Runnable { task() }, delay.toMillis(), TimeUnit.MILLISECONDS)
    }
}
