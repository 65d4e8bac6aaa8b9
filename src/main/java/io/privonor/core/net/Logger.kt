package io.privonor.core.net

import android.util.Log
import io.privonor.logger.JoeLogger
import io.privonor.logger.LogTag
import io.privonor.logger.withLogCatLogging

/**
 * The SDK's Logcat logging. Levels are the one-letter names "v", "d", "i", "w" and "e"; messages
 * without a tag go under "Playtime".
 */
object Logger {
    @JvmStatic
    fun log(message: String) = log("i", "Playtime", message, null)

    @JvmStatic
    fun log(tag: String, message: String?, throwable: Throwable?) = log("w", tag, message, throwable)

    @JvmStatic
    fun log(level: String, tag: String, message: String?, throwable: Throwable?) {
        val text = message ?: throwable?.message ?: ""
        when (level) {
            "v" -> Log.v(tag, text, throwable)
            "d" -> Log.d(tag, text, throwable)
            "i" -> Log.i(tag, text, throwable)
            "w" -> Log.w(tag, text, throwable)
            else -> Log.e(tag, text, throwable)
        }
    }

    @JvmStatic
    fun logWithLevel(level: String, tag: String, message: String?, throwable: Throwable?) =
        log(level, tag, message, throwable)

    @JvmStatic
    fun logError(tag: String, message: String?, throwable: Throwable?) = log("e", tag, message, throwable)

    @JvmStatic
    fun logMessage(message: String) = log(message)
}

/** The structured logger of the core, writing to Logcat. */
object LoggerHolder {
    val logger: Lazy<JoeLogger> = lazy { JoeLogger().withLogCatLogging("Playtime") }
}

object LoggerHolderFactory : () -> JoeLogger {
    override fun invoke(): JoeLogger = LoggerHolder.logger.value
}

object LogTags {
    val authentication = LogTag("Authentication", LogTag("Playtime"))
}
