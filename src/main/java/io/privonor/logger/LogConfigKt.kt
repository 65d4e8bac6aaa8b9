package io.privonor.logger

/**
 * Tries to run the given [block] and returns its result. If an Exception occurs
 * and this [LogConfig] is not null, returns null and reports the error to its logger.
 */
inline fun <T> LogConfig?.withErrorReporting(
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    tags: Array<LogTag>,
    block: () -> T?,
): T? = try {
    // Only Exception is caught. Throwables that are not Exceptions, such as Errors, propagate
    // unchanged.
    block()
} catch (error: Exception) {
    // The failure is passed to the logger only when both this config and its logger are set. The
    // config's own tag is added after the caller's tags. Checking against ignoredErrors is left to
    // the logger.
    this?.logger?.logErrorIfNotIgnored(error, ignoredErrors, tags + this.logTag)
    // A block that itself returns null gives the same result, so callers cannot tell a failure
    // from a null value.
    null
}

/**
 * Tries to run the given [block] and returns its result. If an Exception occurs
 * and this [LogConfig] is not null, reports the error to its logger.
 * Returns [defaultResult] on any Exception.
 */
inline fun <T> LogConfig?.withErrorReporting(
    defaultResult: T,
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    tags: Array<LogTag>,
    block: () -> T,
): T = try {
    block()
} catch (error: Exception) {
    this?.logger?.logErrorIfNotIgnored(error, ignoredErrors, tags + this.logTag)
    // This value is returned even when the config is null, so no Exception ever escapes this call.
    defaultResult
}

/**
 * Creates a critical log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun critical(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.CRITICAL, message)?.withTag(config.logTag)

/**
 * Creates a debug log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun debug(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.DEBUG, message)?.withTag(config.logTag)

/**
 * Creates an error log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun error(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.ERROR, message)?.withTag(config.logTag)

/**
 * Creates an info log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun info(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.INFO, message)?.withTag(config.logTag)

/**
 * Creates a trace log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun trace(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.TRACE, message)?.withTag(config.logTag)

/**
 * Creates a warn log entry via the [LogConfig]'s logger and attaches
 * a tag from [LogConfig]. Returns null if [config] is null
 * or if the logger isn't set.
 */
fun warn(config: LogConfig?, message: String): JoeLogger.Log? =
    config?.logger?.Log(LogLevel.WARN, message)?.withTag(config.logTag)
