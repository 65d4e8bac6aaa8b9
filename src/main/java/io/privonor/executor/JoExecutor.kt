package io.privonor.executor

import io.privonor.utils.Time
import io.privonor.utils.debug

/**
 * An executor tagged with a [Type]; uncaught task errors are reported to onError
 * together with the type and the name of the failing thread.
 */
open class JoExecutor(
    val type: Type,
    size: Int = 1,
    onError: (Type, String, Throwable) -> Unit,
) : BaseScheduledExecutor(
    size,
    {
        /**
         * Printed only in debug builds; the error is reported to onError either way.
         */
        if (debug) it.printStackTrace()
        val threadName = Thread.currentThread().name
        onError(type, threadName, it)
    },
) {
    sealed class Type

    // Lets callers write executor { ... } instead of calling execute directly.
    operator fun invoke(task: () -> Unit) = execute { task() }
    operator fun invoke(delay: Time, task: () -> Unit) = schedule(delay, task)

    companion object {
        fun create(
            size: Int,
            label: String,
            onError: (Type, String, Throwable) -> Unit,
        ): JoExecutor = CustomType(label)
            .let { JoExecutor(it, size, onError) }
            .also { it.threadFactory = namedThreadFactory(label) }
    }
}
