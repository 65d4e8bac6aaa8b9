/*
 * Schedules and cleans up WorkManager work for IdleDeviceWorker, but only from the app's main
 * process. Scheduling enqueues one uniquely named request, delayed by one minute, so the caller's
 * ExistingWorkPolicy decides what happens to a request already queued under that name. Clean-up
 * prunes finished work depending on the device storage bytes reported. Both methods log any
 * exception and swallow it rather than throwing.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.privonor.sdk.internal.IdleDeviceWorker
import java.util.concurrent.TimeUnit

internal object IdleDeviceWorkScheduler {

    fun scheduleIdleDeviceWorker(context: Context?, existingPolicy: ExistingWorkPolicy?) {
        // Other processes only write a debug log and return, without touching WorkManager.
        if (!ProcessUtils.isMainProcess()) {
            Logger.logWithLevel(
                "d",
                "Playtime", "WorkManager can only be triggered on main process", null
            )
            return
        }

        try {
            // Linear backoff spaces retries 30, 60, 90 seconds and so on, each time the worker
            // asks to retry.
            val homeWork: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(IdleDeviceWorker::class.java)
                    .setInitialDelay(1, TimeUnit.MINUTES)
                    .addTag("IdleDeviceWorker")
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        30, TimeUnit.SECONDS
                    )
                    .build()
            // A null context or policy throws at the non-null assertion, and the catch below turns
            // that into an error log instead of a scheduled request.
            WorkManager.getInstance(context!!).enqueueUniqueWork(
                "IdleDeviceWorker",
                existingPolicy!!,
                homeWork
            )
        } catch (e: Exception) {
            Logger.logError(
                "Playtime",
                "Unable to startIdleDeviceWorker",
                e
            )
        }
    }

    fun cleanUpWorkManager(context: Context?) {
        if (!ProcessUtils.isMainProcess()) {
            Logger.logWithLevel(
                "d",
                "Playtime", "WorkManager can only be triggered on main process", null
            )
            return
        }
        try {
            // 500 MiB in bytes: 500 * 1024 * 1024 = 524,288,000.
            val cacheLimit: Long = 500L * 1024 * 1024
            val currentCacheSize = DeviceStorage.getStorageBytes()
            // Prune finished work when the value is unknown or below 500 MB
            if (currentCacheSize == null || currentCacheSize < cacheLimit) {
                WorkManager.getInstance(context!!).pruneWork()
            }
            // The done message is logged even when pruning was skipped because storage is at or
            // above the limit.
            Logger.logWithLevel(
                "i", "Playtime",
                "WorkManager clean-up done", null
            )
        } catch (e: Exception) {
            Logger.logError(
                "Playtime",
                "Unable to clean up",
                e
            )
        }
    }
}
