/*
 * Holds a duration as an amount plus a TimeUnit, but compares, hashes, adds, prints and serializes
 * it by its whole-millisecond value. Sums and differences are always built in milliseconds, and
 * the JSON adapter maps the type to and from a plain millisecond number, with null passing
 * through.
 */
package io.privonor.utils

import io.privonor.joshi.FromJson
import io.privonor.joshi.ToJson
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS

class Time(val time: Long, val timeUnit: TimeUnit) {
    constructor(time: Int, timeUnit: TimeUnit) : this(time.toLong(), timeUnit)

    /**
     * Splits the millisecond total into days, hours, minutes, seconds and milliseconds, skipping
     * zero parts; for example 90061001 ms gives "1 days 1 hours 1 minutes 1 seconds 1
     * milliseconds".
     */
    fun bestRepresentation(): String {
        var stringBuilder = ""
        val millis = toMillis()
            .takeUnless { it == 0L }
            ?: return "0"
        val days = millis / 86400000
        val hours = (millis % 86400000) / 3600000
        val minutes = (millis % 3600000) / 60000
        val seconds = (millis % 60000) / 1000
        val ms = millis % 1000

        if (days > 0) {
            stringBuilder += "$days days"
        }
        if (hours > 0) {
            stringBuilder += " $hours hours"
        }
        if (minutes > 0) {
            stringBuilder += " $minutes minutes"
        }
        if (seconds > 0) {
            stringBuilder += " $seconds seconds"
        }
        if (ms > 0) {
            stringBuilder += " $ms milliseconds"
        }
        return stringBuilder
    }

    fun toMillis() = timeUnit.toMillis(time)
    fun toDays() = timeUnit.toDays(time)
    fun toHours() = timeUnit.toHours(time)
    fun toMinutes() = timeUnit.toMinutes(time)
    fun toSeconds() = timeUnit.toSeconds(time)

    /**
     * TimeUnit.toMillis truncates finer units, so Time(1, SECONDS) equals Time(1000, MILLISECONDS)
     * and 999 microseconds counts as zero.
     */
    operator fun compareTo(other: Time): Int = toMillis().compareTo(other.toMillis())
    operator fun plus(other: Time): Time = Time(toMillis() + other.toMillis(), MILLISECONDS)
    operator fun minus(other: Time): Time = Time(toMillis() - other.toMillis(), MILLISECONDS)

    override fun toString(): String {
        return "${toMillis()}"
    }

    override fun equals(other: Any?): Boolean {
        if (other is Time) {
            return toMillis() == other.toMillis()
        }
        return false
    }

    override fun hashCode(): Int = toMillis().hashCode()

    object JsonAdapter {
        @FromJson
        fun fromJson(ms: Long?): Time? = ms?.let { Time(it, MILLISECONDS) }

        @ToJson
        fun toJson(time: Time?): Long? = time?.toMillis()
    }
}
