/*
 * Holds a one-shot completion result and calls waiters with it. Listeners added before complete
 * are called once and then dropped, and listeners added later are called immediately. reset clears
 * the result so the step can complete again.
 */
package io.privonor.utils

internal class LifecycleCompletableStep {

    private val listeners: MutableList<(TaskCompletionResult) -> Unit> = mutableListOf()

    var result: TaskCompletionResult? = null
        private set

    fun reset(clearListeners: Boolean = true) {
        result = null
        if (clearListeners) {
            listeners.clear()
        }
    }

    fun complete(result: TaskCompletionResult) {
        // Results passed in after the first are ignored until reset.
        if (isCompleted()) {
            return
        }

        this.result = result
        for (listener in listeners) {
            listener.invoke(result)
        }

        listeners.clear()
    }

    fun isCompleted(): Boolean {
        return result != null
    }

    fun wait(listener: (TaskCompletionResult) -> Unit) {
        result?.let { result ->
            listener(result)
            return
        }
        listeners.add(listener)
    }
}
