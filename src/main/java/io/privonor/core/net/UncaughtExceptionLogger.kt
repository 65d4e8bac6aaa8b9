/*
 * Logs an uncaught executor exception as a critical entry that carries the executor type, the
 * thread name and the exception itself.
 */
package io.privonor.core.net

import io.privonor.executor.JoExecutor

internal object UncaughtExceptionLogger :
    (JoExecutor.Type, String, Throwable) -> Unit {
    override fun invoke(type: JoExecutor.Type, threadName: String, exception: Throwable) {
        getLoggerHolder().value.critical("Uncaught exception in executor scope")
            .withData(
                "Type" to type,
                "Name" to threadName
            )
            .withError(exception)
            .log()
    }
}
