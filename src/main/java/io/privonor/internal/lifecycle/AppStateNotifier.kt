/*
 * Counts the application's started activities and tells listeners when the count goes from 0 to 1
 * (FOREGROUND) or back to 0 (BACKGROUND). Moving between two activities starts the new one before
 * the old one stops, so the count stays above zero and nothing is reported.
 */
package io.privonor.internal.lifecycle

import android.app.Activity
import android.app.Application
import io.privonor.utils.ActivityLifecycleCallbacksListener

enum class AppState { FOREGROUND, BACKGROUND }

/** Tells its listeners when the app comes to the foreground (a first started activity) or leaves it. */
class AppStateNotifier(application: Application) {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(AppState) -> Unit>()
    private var started = 0

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksListener {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) listeners.forEach { it(AppState.FOREGROUND) }
            }

            override fun onActivityStopped(activity: Activity) {
                // The guard keeps the count from going below zero on a stop that has no counted
                // start.
                if (started > 0 && --started == 0) listeners.forEach { it(AppState.BACKGROUND) }
            }
        })
    }

    fun onStateChange(listener: (AppState) -> Unit) {
        listeners.add(listener)
    }
}
