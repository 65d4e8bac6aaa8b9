/*
 * Hashes class names with SHA-256 into short uppercase hex tags, and builds error keys from a
 * type's hash and ordinal.
 */
package io.privonor.core.net

import java.math.BigInteger
import java.security.MessageDigest

object HashUtils {
    @JvmStatic
    fun sha256Hex(className: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(className.toByteArray(Charsets.UTF_8))

        val bigInt = BigInteger(1, hash)
        val hex = bigInt.toString(16)

        // Padding to 64 hex digits restores the leading zeros that BigInteger drops, so the 8
        // characters are always the first 4 bytes of the hash.
        return hex.padStart(64, '0').take(8).uppercase()
    }

    @JvmStatic
    fun buildKey(type: ErrorType, className: String): String {
        // For example, hash ABCD1234 with ordinal 2 gives ABCD1234-2, and ": message" is appended
        // only when the message is non-empty.
        return if (type.message == null || type.message!!.isEmpty()) {
            type.computeHash(className) + "-" + type.ordinal

        } else {
            (type.computeHash(className) + "-" + type.ordinal + ": "
                    + type.message)
        }
    }
}
