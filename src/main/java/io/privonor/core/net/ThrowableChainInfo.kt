/*
 * Serializes an exception and its chain of causes as a JSON array under values, with the outermost
 * exception first.
 */
package io.privonor.core.net

import java.util.ArrayDeque
import java.util.HashSet
import org.json.JSONObject

internal class ThrowableChainInfo(t: Throwable) : DeviceInfoProvider {
    private val chain: ArrayDeque<ThrowableInfo> = ArrayDeque()

    init {
        var cause: Throwable? = t
        val vis = HashSet<Throwable?>()
        // The visited set stops the walk at a cause already seen. For example, A caused by B
        // caused by A yields only A and B.
        while (cause != null && !vis.contains(cause)) {
            chain.add(ThrowableInfo(cause))
            vis.add(cause)
            cause = cause.cause
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject()
            .put("values", JsonConverter.toJsonArray(chain))
    }
}
