/*
 * Delivers a value to actions that wait for it. Actions queued before onDataReady run when the
 * value arrives, and later actions run immediately. A repeated onDataReady replaces the value.
 */
package io.privonor.utils

internal class LifecycleStep<T> {
    private val listeners: MutableList<(T) -> Unit> = mutableListOf()
    @PublishedApi
    internal var ready = false

    @PublishedApi
    internal var value: T? = null

    fun onDataReady(value: T) {
        this.value = value
        ready = true
        for (listener in listeners) {
            listener(value)
        }

        listeners.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun wait(action: (T) -> Unit) {
        if (ready) {
            action(value as T)
            return
        }

        listeners.add(action)
    }
}
