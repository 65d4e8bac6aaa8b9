/*
 * Builds compact JSON text in a StringBuilder, with a stack that records, for each open array or
 * object, whether nothing has been written in it yet. beforeValue() runs before each name or value
 * and adds the separating comma. Callers must call begin, end, name and value in a valid order,
 * because only commas are managed here.
 */
package io.privonor.joshi

/** Writes one JSON text; toString() gives it. */
class JsonWriter {
    private val out = StringBuilder()
    private val first = ArrayList<Boolean>()
    private var afterName = false

    private fun beforeValue() {
        // A value right after name() needs no comma, because the name has already taken the
        // member's place in the first stack.
        if (afterName) { afterName = false; return }
        if (first.isNotEmpty()) {
            if (!first[first.size - 1]) out.append(',')
            first[first.size - 1] = false
        }
    }

    fun beginObject() = apply { beforeValue(); out.append('{'); first.add(true) }
    fun endObject() = apply { out.append('}'); first.removeAt(first.size - 1) }
    fun beginArray() = apply { beforeValue(); out.append('['); first.add(true) }
    fun endArray() = apply { out.append(']'); first.removeAt(first.size - 1) }

    fun name(name: String) = apply {
        beforeValue()
        quote(name)
        out.append(':')
        afterName = true
    }

    fun nullValue() = apply { beforeValue(); out.append("null") }

    fun value(value: String?) = apply { if (value == null) nullValue() else { beforeValue(); quote(value) } }

    fun value(value: Boolean?) = apply { if (value == null) nullValue() else { beforeValue(); out.append(value) } }

    fun value(value: Number?) = apply {
        if (value == null) { nullValue(); return@apply }
        beforeValue()
        val d = value.toDouble()
        // NaN and infinite Double or Float values are written as null. Whole values with a
        // magnitude below 1e15 are written without a fraction, e.g. 2.0 as 2. Other numbers,
        // including every integer type, use toString().
        if ((value is Double || value is Float) && (d.isNaN() || d.isInfinite())) {
            out.append("null")
        } else if ((value is Double || value is Float) && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) {
            out.append(d.toLong())
        } else {
            out.append(value.toString())
        }
    }

    private fun quote(s: String) {
        out.append('"')
        for (c in s) {
            when (c) {
                '"' -> out.append("\\\""); '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n"); '\r' -> out.append("\\r"); '\t' -> out.append("\\t")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        out.append('"')
    }

    override fun toString(): String = out.toString()
}
