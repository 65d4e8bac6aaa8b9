/*
 * Serializes a value to JSON with Joshi's adapter for the given class.
 */
package io.privonor.utils

import io.privonor.joshi.Joshi

fun <T : Any> Joshi.toJson(type: Class<T>, value: T): String {
    return adapter(type).toJson(value)
}
