package io.privonor.utils

import java.math.BigInteger
import java.security.MessageDigest

fun String.digest(algo: String): String {
    // Empty input is returned unchanged, not hashed.
    if (isEmpty()) {
        return this
    }

    // BigInteger drops leading zeros, so they are padded back to two hex characters a byte.
    return try {
        MessageDigest.getInstance(algo)
            .also {
                it.update(this.toByteArray())
            }
            .let { digest ->
                BigInteger(1, digest.digest()).toString(16).padStart(digest.digestLength * 2, '0')
            }
    } catch (e: Exception) {
        // An unknown algorithm yields an empty string.
        null
    } ?: ""
}

fun String.toMd5(): String = digest("MD5")

fun String.toSha1(): String = digest("SHA-1")

fun String.toSha256(): String = digest("SHA-256")
