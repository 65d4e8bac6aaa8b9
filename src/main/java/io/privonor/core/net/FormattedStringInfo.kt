/*
 * Serializes one preformatted string as a JSON object under the key formatted.
 */
package io.privonor.core.net

import org.json.JSONObject

internal class FormattedStringInfo(private val formatted: String) : DeviceInfoProvider {
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("formatted", formatted)
    }
}
