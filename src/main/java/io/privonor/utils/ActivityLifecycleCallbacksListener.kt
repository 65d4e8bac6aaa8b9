/*
 * Lets a callback object implement only the Activity lifecycle events it needs, because every
 * method of the platform callback interface gets an empty default body here.
 */
package io.privonor.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleCallbacksListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
