package io.privonor.joshi

import java.lang.reflect.Type

/** Reads and writes one type of value as JSON. */
abstract class JsonAdapter<T> {

    /** Gives the adapter for a type, or null to leave the type to the next factory. */
    interface Factory {
        fun create(type: Type, joshi: Joshi): JsonAdapter<*>?
    }

    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value: T?)

    fun fromJson(json: String): T? {
        val reader = JsonReader(json)
        reader.lenient = lenientReads
        val value = fromJson(reader)
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw JsonDataException("JSON document was not fully consumed.")
        }
        return value
    }

    fun toJson(value: T?): String {
        val writer = JsonWriter()
        toJson(writer, value)
        return writer.toString()
    }

    internal var lenientReads = false

    /** The same adapter, reading JSON that is not strict (unquoted names and strings). */
    fun lenient(): JsonAdapter<T> {
        val delegate = this
        return object : JsonAdapter<T>() {
            override fun fromJson(reader: JsonReader): T? {
                val was = reader.lenient
                reader.lenient = true
                try {
                    return delegate.fromJson(reader)
                } finally {
                    reader.lenient = was
                }
            }

            override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)
        }.also { it.lenientReads = true }
    }
}
