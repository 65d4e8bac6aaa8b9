package io.privonor.utils

/**
 * A class that executes callbacks only once when data becomes available.
 * Callbacks already awaiting the data will be executed when its ready, and new callbacks will be executed immediately.
 * Empty data will lead to enqueuing the callbacks, so never expect NPE to be avoided by using this class
 */
class NNLifecycleStep<T> {
    private var value: T? = null
    private val listeners = java.util.ArrayList<(T) -> Unit>()

    fun onDataReady(data: T) {
        value = data
        // Listeners run in the order they were added and are cleared afterwards, so each one runs
        // once.
        listeners.forEach { it(data) }
        listeners.clear()
    }

    fun wait(action: (T) -> Unit) {
        // A null value, including null data, queues the action instead of running it.
        value
            ?.also(action)
            ?: listeners.add(action)
    }
}
