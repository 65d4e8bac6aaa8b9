/*
 * Formats an epoch-millisecond instant, or a Time read as one, as an ISO 8601 UTC string with
 * millisecond precision.
 */
@file:JvmName("TimeFormatterKt")

package io.privonor.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val UTCTimeZone by lazy { TimeZone.getTimeZone("UTC") }

fun formatToIso8601WithFractionalSeconds(timestamp: Long): String {
    return Date(timestamp)
        .let { date ->
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply {
                    // The literal 'Z' suffix is correct only because the zone is fixed to UTC; 0
                    // gives 1970-01-01T00:00:00.000Z.
                    timeZone = UTCTimeZone
                }
                .format(date)
        }
}

fun Time.formatToIso8601WithFractionalSeconds(): String = formatToIso8601WithFractionalSeconds(toMillis())
