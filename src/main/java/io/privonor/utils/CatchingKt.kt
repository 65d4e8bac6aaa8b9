/*
 * Both helpers run a block and turn any thrown Exception into a null result.
 */
package io.privonor.utils

inline fun <T> getCatching(block: () -> T): T? {
    return try {
        block()
    } catch (_: Exception) {
        null
    }
}

inline fun <T> runCatching(block: () -> T): T? {
    return try {
        block()
    } catch (_: Exception) {
        null
    }
}
