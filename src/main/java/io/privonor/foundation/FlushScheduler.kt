/*
 * Runs one foreground tick: if its session is still current, it flushes the cache and schedules
 * the next tick with a fresh start time, so timers from ended sessions stop on their own.
 */
package io.privonor.foundation

import io.privonor.utils.Time
import io.privonor.utils.now

internal class FlushScheduler(val manager: SdkMetricsManager, val scheduledAt: Time) :
    () -> Unit {
    override fun invoke() {
        // Only the schedule of the current foreground session flushes and re-arms itself
        if (manager.foregroundSince == scheduledAt) {
            manager.foregroundSince = null
            manager.flush()
            val startedAt = now()
            manager.foregroundSince = startedAt
            val scope = manager.executorScope
            val interval = SdkMetricsManager.FLUSH_INTERVAL
            scope.cpu(interval, FlushScheduler(manager, startedAt))
        }
    }
}
