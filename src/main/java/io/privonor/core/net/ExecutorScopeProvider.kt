/*
 * Creates a new named executor scope on each call and sends uncaught task errors to
 * UncaughtExceptionLogger.
 */
package io.privonor.core.net

import io.privonor.executor.JoExecutorScope

object ExecutorScopeProvider : () -> JoExecutorScope {
    override fun invoke(): JoExecutorScope {
        return JoExecutorScope.Companion.create("io.privonor.playtime.EXEC", onError = UncaughtExceptionLogger)
    }
}
