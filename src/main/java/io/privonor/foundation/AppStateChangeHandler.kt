/*
 * Ties app lifecycle changes to metric flushing: going to foreground starts a chain of timed
 * flushes, and going to background ends that chain and flushes at once.
 */
package io.privonor.foundation

import io.privonor.internal.lifecycle.AppState
import io.privonor.utils.now

internal class AppStateChangeHandler(val manager: SdkMetricsManager) : (AppState) -> Unit {

    override fun invoke(state: AppState) {
        when (state) {
            AppState.FOREGROUND -> {
                val startedAt = now()
                // The same start time goes into the scheduler, which only acts while this field
                // still holds that value.
                manager.foregroundSince = startedAt
                val scope = manager.executorScope
                scope.cpu(SdkMetricsManager.FLUSH_INTERVAL, FlushScheduler(manager, startedAt))
            }
            AppState.BACKGROUND -> {
                manager.foregroundSince = null
                manager.flush()
            }
        }
    }
}
