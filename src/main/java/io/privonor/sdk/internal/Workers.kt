/*
 * Defines two WorkManager workers that each set up ServiceLocator and then do one pass of
 * background work. TriggerWorker reads every row of the AppUsage table, posts them with the user
 * id to the usage endpoint, and leaves the reply to UsageResponseHandler. IdleDeviceWorker runs
 * the activity-log cleaner and then prunes WorkManager. Both return success once their calls
 * finish.
 */
package io.privonor.sdk.internal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.privonor.core.net.ActivityLogCleaner
import io.privonor.core.net.IdleDeviceWorkScheduler
import io.privonor.core.net.RequestConfig
import io.privonor.core.net.RequestSender
import io.privonor.core.net.ResponseCallback
import io.privonor.core.net.SDK_BASE_URL
import io.privonor.core.net.SQLiteRepository
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.UsageResponseHandler
import org.json.JSONObject

/** Sends the tracked play time of the partner apps; the reply updates rewards and records. */
class TriggerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // ServiceLocator is initialised first so that the config store read below is available
        // when the worker starts without the app's own setup having run.
        ServiceLocator.initialize(applicationContext)
        val db = SQLiteRepository.getInstance(applicationContext).openHelper.value.readableDatabase
        val usages = JSONObject()
        // Each row becomes packageName → usage, and a package that appears twice keeps the value
        // of its last row.
        db.query("AppUsage", arrayOf("PackageName", "Usage"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) usages.put(c.getString(0), c.getLong(1))
        }
        val body = JSONObject()
            .put("UserUUID", ServiceLocator.configStore.value.storage.get("f", ""))
            .put("AppUsages", usages)
        val request = RequestConfig(SDK_BASE_URL + "/v1/sdk/usage", "POST", null, mapOf("Accept" to "application/json"), body.toString())
        RequestSender(request, false, UsageResponseHandler(applicationContext, null)).send(0, ResponseCallback.Deliver)
        // Success is returned once the send call returns, with no retry chosen here.
        return Result.success()
    }
}

/** Clears the activity log and finished work while the device is idle. */
class IdleDeviceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        ServiceLocator.initialize(applicationContext)
        // The log is cleaned before WorkManager's own finished work is pruned.
        ActivityLogCleaner(SQLiteRepository.getInstance(applicationContext)).invoke()
        IdleDeviceWorkScheduler.cleanUpWorkManager(applicationContext)
        return Result.success()
    }
}
