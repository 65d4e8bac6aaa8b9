package io.privonor.logger

import android.util.Log

/**
 * Configures the Logger to route log events to Android's Logcat.
 *
 * This extension registers a listener that forwards every log item produced by the [JoeLogger] to
 * the corresponding Logcat method based on its log level.
 *
 * Optionally, a predicate can be provided to filter which log items should be logged to Logcat.
 *
 * ```
 * // Forward all logs to Logcat
 * logger.withLogCatLogging(logcatTag = "MyTag")
 *
 * // Forward only debug logs
 * logger.withLogCatLogging(logcatTag = "MyTag") { logItem ->
 *     logItem.level == LogLevel.DEBUG
 * }
 * ```
 *
 * @param logcatTag The Logcat tag used for all log messages emitted by the [JoeLogger].
 * @param predicate Predicate used to decide if a given [JoeLogger.LogItem] should be logged to Logcat.
 * Defaults to `true`, which logs all messages.
 */
fun JoeLogger.withLogCatLogging(
    logcatTag: String,
    predicate: (JoeLogger.LogItem) -> Boolean = { true }
) = addListener {

    // The predicate runs before the message is built, so filtered items cost no string formatting.
    if (!predicate(it)) return@addListener

    val message = buildString {
        // Empty tags add no prefix. Otherwise, tags "A" and "B.C" give "[A, B.C] ".
        append(it.tags.takeIf { tags -> tags.isEmpty() }?.let { "" }
            ?: it.tags.joinToString(separator = ", ", prefix = "[", postfix = "] ") { tag -> tag.fullLabel })
        append(it.message)              // append main log message
        // The space is appended even when there is no log data, so such messages end with it.
        append(' ')                     // space separator
        // Log data is added through its toString only when it is non-empty.
        it.logData.takeIf { data -> data.isNotEmpty() }?.let { data ->
            append(data.toString())     // append structured log data if present
        } ?: ""
    }

    when (it.level) {
        LogLevel.TRACE -> Log.v(logcatTag, message, it.throwable)
        LogLevel.DEBUG -> Log.d(logcatTag, message, it.throwable)
        LogLevel.INFO -> Log.i(logcatTag, message, it.throwable)
        LogLevel.WARN -> Log.w(logcatTag, message, it.throwable)
        LogLevel.ERROR -> Log.e(logcatTag, message, it.throwable)
        LogLevel.CRITICAL -> Log.wtf(logcatTag, message, it.throwable)
    }
}
