package io.privonor.logger

/**
 * The SDK's structured logger: a log entry is built with a level, a message, tags, data and an
 * error, and handed to every listener when log() is called.
 */
class JoeLogger {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(LogItem) -> Unit>()

    fun addListener(listener: (LogItem) -> Unit): JoeLogger {
        listeners.add(listener)
        return this
    }

    class LogItem(
        val level: LogLevel,
        val message: String,
        val tags: List<LogTag>,
        val logData: Map<String, Any?>,
        val throwable: Throwable?
    )

    inner class Log(val level: LogLevel, val message: String) {
        private val tags = ArrayList<LogTag>()
        private val data = LinkedHashMap<String, Any?>()
        private var throwable: Throwable? = null

        fun withTag(vararg tag: LogTag): Log = apply { tags.addAll(tag) }
        fun withData(vararg pairs: Pair<String, Any?>): Log = apply { data.putAll(pairs) }
        fun withError(error: Throwable?): Log = apply { throwable = error }

        fun log() {
            val item = LogItem(level, message, tags.toList(), data.toMap(), throwable)
            for (listener in listeners) listener(item)
        }
    }

    fun trace(message: String) = Log(LogLevel.TRACE, message)
    fun debug(message: String) = Log(LogLevel.DEBUG, message)
    fun info(message: String) = Log(LogLevel.INFO, message)
    fun warn(message: String) = Log(LogLevel.WARN, message)
    fun error(message: String) = Log(LogLevel.ERROR, message)
    fun critical(message: String) = Log(LogLevel.CRITICAL, message)
}

enum class LogLevel { TRACE, DEBUG, INFO, WARN, ERROR, CRITICAL }

/** A logger with the tag its component adds to every entry. */
class LogConfig(val logger: JoeLogger?, val logTag: LogTag)

fun LogConfig?.trace(message: String): JoeLogger.Log? = trace(this, message)

/** Logs [error] as an error entry unless its class is one of [ignoredErrors]. */
fun JoeLogger.logErrorIfNotIgnored(error: Throwable, ignoredErrors: List<*>, tags: Array<LogTag>) {
    if (ignoredErrors.any { it is Class<*> && it.isInstance(error) }) return
    error(error.message ?: error.javaClass.name).withTag(*tags).withError(error).log()
}

fun JoeLogger.logErrorIfNotIgnored(error: Throwable, ignoredErrors: List<*>, tag: LogTag) =
    logErrorIfNotIgnored(error, ignoredErrors, arrayOf(tag))
