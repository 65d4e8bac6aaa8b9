/*
 * Produces a random version 4 UUID in its standard hyphenated string form.
 */
package io.privonor.utils

import java.util.UUID

object IdGenerator {
    fun generateRandomId(): String {
        return UUID.randomUUID().toString()
    }
}
