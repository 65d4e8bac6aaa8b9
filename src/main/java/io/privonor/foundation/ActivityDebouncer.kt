/*
 * Ties a debounce to one activity instance, matched by identity hash code. register attaches a
 * lifecycle listener to the application, and cancel removes the pending task and that listener.
 * The listener and the pending task are written through the executor, while the atomic cancelled
 * flag lets any thread check state.
 */
package io.privonor.foundation

import android.app.Activity
import io.privonor.executor.JoExecutor
import io.privonor.utils.Time
import java.util.concurrent.atomic.AtomicBoolean

internal class ActivityDebouncer(
    activity: Activity,
    internal val executor: JoExecutor,
) {

    private var lifecycleListener: DebouncedActivityListener? = null
    internal var pendingTask: Runnable? = null
    private val application = activity.application
    internal val activityId = System.identityHashCode(activity)
    internal val cancelled = AtomicBoolean(false)

    fun register(
        debounceTime: Time,
        onFallbackCancel: FallbackCallback,
    ): ActivityDebouncer {
        val listener = DebouncedActivityListener(
            debouncer = this,
            debounceTime = debounceTime,
            onFallbackCancel = onFallbackCancel,
        )

        executor.execute {
            lifecycleListener = listener
        }

        application.registerActivityLifecycleCallbacks(listener)
        return this
    }

    fun cancel(): Boolean {
        // compareAndSet makes a repeated or concurrent cancel return false and do nothing.
        if (!cancelled.compareAndSet(false, true)) {
            return false
        }

        pendingTask?.let { executor.remove(it) }
        pendingTask = null
        lifecycleListener?.let(application::unregisterActivityLifecycleCallbacks)
        lifecycleListener = null
        return true
    }
}
