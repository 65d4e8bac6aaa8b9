package io.privonor.utils.joshi

/**
 * A JSON value represented as a raw JSON string.
 * Use with [RawJsonAdapterFactory] to read/write arbitrary JSON without losing structure.
 */
@kotlin.jvm.JvmInline
value class RawJson(val value: String)
