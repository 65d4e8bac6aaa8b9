/*
 * Rewraps a failed Result's exception through a transform; a success passes through unchanged.
 */
@file:JvmName("ResultKt")

package io.privonor.utils

fun <T> Result<T>.mapThrowable(transform: (Throwable) -> Throwable): Result<T> {
    return exceptionOrNull()
        ?.let(transform)
        ?.let { Result.failure<T>(it) }
        ?: this
}
