/*
 * The debug flag is fixed at false, so onDebug never runs its task.
 */
package io.privonor.utils

val debug: Boolean
    get() = false

inline fun onDebug(task: () -> Unit) {
    if (debug) {
        task()
    }
}
