/*
 * A JoExecutor whose tasks run on the Android main looper through a Handler instead of the pool's
 * threads. Because the pool's afterExecute never sees these tasks, each one catches its own
 * Throwable and hands it to errorHandler.
 */
package io.privonor.executor

import android.os.Handler
import android.os.Looper
import io.privonor.utils.Time

/**
 * A [JoExecutor] backed by the Android main-thread
 */
class MainThreadExecutor(onError: (JoExecutor.Type, String, Throwable) -> Unit) : JoExecutor(MainType, onError = onError) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Tasks are posted to the main looper and never reach the pool's queue or worker threads.
     */
    override fun execute(command: Runnable) {
        handler.post {
            try {
                command.run()
            }
            catch (t: Throwable) {
                errorHandler(t)
            }
        }
    }

    override fun schedule(
        delay: Time,
        task: () -> Unit,
    ) {
        handler.postDelayed(
            {
                try {
                    task()
                }
                catch (t: Throwable) {
                    errorHandler(t)
                }
            },
            delay.toMillis(),
        )
    }
}
