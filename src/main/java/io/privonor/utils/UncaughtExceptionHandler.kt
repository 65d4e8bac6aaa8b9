/*
 * Installs itself as the JVM-wide default uncaught-exception handler and reports only throwables
 * whose stack frames, causes or suppressed exceptions touch classes in the given package. It then
 * hands every throwable on to the default handler it replaced. Repeated register or unregister
 * calls do nothing, and unregister restores the earlier handler only if this one is still the
 * default.
 */
package io.privonor.utils

import java.util.Collections
import java.util.IdentityHashMap

internal class UncaughtExceptionHandler(
    private val packageName: String,
    private val onError: (Pair<Thread, Throwable>) -> Unit,
) : Thread.UncaughtExceptionHandler {
    @Volatile
    private var registered: Boolean = false

    @Volatile
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun register() {
        if (registered) return

        // Avoid registering over ourselves.
        val existing = Thread.getDefaultUncaughtExceptionHandler()
        // Already the default, so no earlier handler is recorded to chain to.
        if (existing === this) {
            registered = true
            return
        }

        previousHandler = existing
        Thread.setDefaultUncaughtExceptionHandler(this)
        registered = true
    }

    fun unregister() {
        if (!registered) return

        // Only restore if still current, so we don't stomp on other changes.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
        previousHandler = null
        registered = false
    }

    private fun Throwable.causedByPackage(): Boolean {
        // Walk cause chain + suppressed exceptions
        val queue = ArrayDeque<Throwable>().apply { add(this@causedByPackage) }
        // An identity-based set lets a cause chain that loops back on itself be visited once, so
        // the walk ends.
        val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())

        while (queue.isNotEmpty()) {
            val t = queue.removeFirst()
            if (!seen.add(t)) continue

            // Check stack frames of this throwable
            for (f in t.stackTrace) {
                if (f.className == packageName) return true
                // With packageName a.b, class a.b.C matches but a.bc.D does not.
                if (f.className.startsWith("$packageName.")) return true
            }

            t.cause?.let(queue::add)
            for (suppressed in t.suppressed) queue.add(suppressed)
        }
        return false
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            if (e.causedByPackage()) {
                // Errors thrown by onError are swallowed so the chained handler below still runs.
                runCatching { onError(t to e) }
            }
        } finally {
            // Always defer to previous handler (original or any handlers it wrapped)
            previousHandler?.takeIf { it !== this }?.uncaughtException(t, e)
        }
    }
}
