package io.privonor.executor

import java.util.concurrent.atomic.AtomicBoolean

/** The single-thread executor for short cpu work. */
object CpuType : JoExecutor.Type() {
    override fun toString() = "Cpu"
}

/** The pool for blocking io work. */
object IoType : JoExecutor.Type() {
    override fun toString() = "Io"
}

/** The Android main thread. */
object MainType : JoExecutor.Type() {
    override fun toString() = "Main"
}

/** A pending call that can be given up. */
interface Cancellable {
    fun cancel()
}

/**
 * Cancels an [AsyncCall]: marks it finished, so that neither its callbacks nor its timeout run.
 */
class CancelHandle(
    private val finished: AtomicBoolean,
    private val call: AsyncCall<*>,
    private val timeoutRunnable: Runnable,
) : Cancellable {
    override fun cancel() {
        finished.set(true)
    }
}
