/*
 * Captures an exception's class name, split into a simple type and a package, along with its
 * message and stack trace, and writes them as one JSON object.
 */
package io.privonor.core.net

import org.json.JSONObject

internal class ThrowableInfo(throwable: Throwable) : DeviceInfoProvider {
    private val module: String
    private val type: String
    private val message: String?
    private val stacktrace: StackTraceInfo

    init {
        val qualifiedName: String = throwable::class.java.name
        val packageParts = qualifiedName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        type = packageParts[packageParts.size - 1]
        // For example, java.io.IOException gives type IOException and module java.io, while a
        // class in the default package gives an empty module.
        module = packageParts.copyOfRange(0, packageParts.size - 1).joinToString(".")
        message = throwable.message
        stacktrace = StackTraceInfo(throwable)
    }

    override fun toJson(): JSONObject {
        return JSONObject()
            .put("type", type)
            .put("value", message)
            .put("stacktrace", stacktrace.toJson())
            .apply {
                // An empty module is left out of the JSON entirely rather than written as an empty
                // string.
                if (module.isNotEmpty()) {
                    put("module", module)
                }
            }
    }
}
