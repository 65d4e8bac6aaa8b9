/*
 * Tracks the currently resumed Activity and runs actions against it. Actions submitted while no
 * Activity is resumed are queued, and the next resume runs and clears the queue.
 */
package io.privonor.utils

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

class ActivityTracker(application: Application) {

    /**
     * Weak so the tracker never keeps an Activity alive. It is null between a pause and the next
     * resume.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private val pendingActions = mutableListOf<(Activity) -> Unit>()

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksListener {
            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
                // Each queued action goes back through runWithActivity, which now finds the
                // reference set and runs it at once.
                pendingActions.forEach { runWithActivity(it) }
                pendingActions.clear()
            }

            override fun onActivityPaused(activity: Activity) {
                // Clears only when the paused Activity is the tracked one, so a late pause from
                // another Activity leaves the current reference alone.
                if (currentActivityRef?.get() == activity) {
                    currentActivityRef = null
                }
            }
        })
    }

    fun runWithActivity(action: (Activity) -> Unit) {

        val currentActivity: Activity? = currentActivityRef?.get()

        if (currentActivity != null) {
            action(currentActivity)
        } else {
            pendingActions.add(action)
        }
    }
}
