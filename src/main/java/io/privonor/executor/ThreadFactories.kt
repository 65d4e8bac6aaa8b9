/*
 * Builds a ThreadFactory that makes daemon threads; each factory has its own counter, so names
 * start at 1 per factory.
 */
package io.privonor.executor

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Daemon threads named "[name]-1", "[name]-2" … */
fun namedThreadFactory(name: String): ThreadFactory {
    val count = AtomicInteger()
    return ThreadFactory { runnable ->
        Thread(runnable, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}
