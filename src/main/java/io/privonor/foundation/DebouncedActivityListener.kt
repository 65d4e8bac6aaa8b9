/*
 * Drives an ActivityDebouncer from the lifecycle of its one activity and ignores other activities
 * by identity hash code. Each resume schedules a task that, after debounceTime, cancels the
 * debouncer and calls the fallback, and a pause removes that task. The fallback therefore fires
 * only after an unbroken resumed stretch, or at once when the activity is destroyed outside a
 * configuration change.
 */
package io.privonor.foundation

import android.app.Activity
import io.privonor.utils.ActivityLifecycleCallbacksListener
import io.privonor.utils.Time
import java.util.concurrent.TimeUnit

internal class DebouncedActivityListener(
    private val debouncer: ActivityDebouncer,
    private val debounceTime: Time,
    private val onFallbackCancel: FallbackCallback,
) : ActivityLifecycleCallbacksListener {

    override fun onActivityResumed(activity: Activity) {
        if (debouncer.cancelled.get() || System.identityHashCode(activity) != debouncer.activityId) {
            return
        }

        val onCancel = onFallbackCancel

        val task = Runnable {
            // The flag is checked again here because cancel may run after scheduling but before
            // this task starts.
            if (debouncer.cancelled.get()) {
                return@Runnable
            }

            debouncer.cancel()
            onCancel.invoke()
        }

        debouncer.executor.execute {
            debouncer.pendingTask = task
        }

        debouncer.executor.schedule(
            task,
            debounceTime.toMillis(),
            TimeUnit.MILLISECONDS,
        )
    }

    override fun onActivityPaused(activity: Activity) {
        if (System.identityHashCode(activity) != debouncer.activityId) {
            return
        }

        debouncer.executor.execute {
            debouncer.pendingTask?.let { debouncer.executor.remove(it) }
            debouncer.pendingTask = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // isChangingConfigurations excludes destruction caused by a configuration change, so no
        // fallback fires then.
        if (System.identityHashCode(activity) == debouncer.activityId &&
            !debouncer.cancelled.get() &&
            !activity.isChangingConfigurations
        ) {
            val onCancel = onFallbackCancel

            debouncer.executor.execute {
                debouncer.cancel()
                onCancel.invoke()
            }
        }
    }
}
