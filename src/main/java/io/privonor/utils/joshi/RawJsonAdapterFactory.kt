package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.utils.toJson
import java.lang.reflect.Type

/**
 * JsonAdapter.Factory for [RawJson].
 *
 * Reads the incoming JSON (number, string, object, array, boolean) with a lenient adapter
 * and keeps it re-serialized as a raw JSON string. When writing, the string is parsed
 * again and written out as JSON.
 */
internal class RawJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
        if (type != RawJson::class.java) return null

        val inner = joshi.adapter(Any::class.java).lenient()

        return object : JsonAdapter<RawJson?>() {
            override fun fromJson(reader: JsonReader): RawJson? {
                // A JSON null yields a null RawJson, not RawJson("null").
                val parsed = inner.fromJson(reader) ?: return null
                val json = joshi.toJson(Any::class.java, parsed)
                return RawJson(json)
            }

            override fun toJson(writer: JsonWriter, value: RawJson?) {
                val raw = value?.value
                // A null wrapper writes JSON null.
                if (raw == null) {
                    writer.nullValue()
                    return
                }
                // The stored string is parsed again on every write, here without lenient(), so it
                // must be JSON that this adapter accepts.
                val parsed = joshi.adapter(Any::class.java).fromJson(raw)
                inner.toJson(writer, parsed)
            }
        }
    }
}
