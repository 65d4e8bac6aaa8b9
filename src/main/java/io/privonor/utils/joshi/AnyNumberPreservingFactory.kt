/*
 * Turns JSON numbers read into an Any-typed value into a Long when integral and in range, and into
 * a Double otherwise. All other tokens, and all writing, go to the adapter Joshi would have chosen
 * next for Any, so this factory is skipped rather than re-entered.
 */
package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import java.lang.reflect.Type

internal class AnyNumberPreservingFactory : JsonAdapter.Factory {
    override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
        // Returning null makes Joshi try its other factories, so only the exact Any type is
        // intercepted.
        if (type != Any::class.java) return null
        val adapter = joshi.nextAdapter<Any?>(this, type)
        return object : JsonAdapter<Any?>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.NUMBER) return adapter.fromJson(reader)
                // Integral numbers that fit become Long, everything else Double
                val raw = reader.nextString()
                // For example "42" gives 42L and "1e3" gives 1000.0, while "9223372036854775808"
                // overflows toLongOrNull and falls back to Double.
                val isDecimal = raw.any { it == '.' || it == 'e' || it == 'E' }
                return if (isDecimal) {
                    raw.toDouble()
                } else {
                    raw.toLongOrNull() ?: raw.toDouble()
                }
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                adapter.toJson(writer, value)
            }
        }
    }
}
