/*
 * Provides small Time builders for common units, a check for the main thread, and dp-to-pixel
 * helpers.
 */
package io.privonor.utils

import android.content.res.Resources
import android.os.Looper
import java.util.concurrent.TimeUnit

/** The current wall-clock time. */
fun now(): Time = Time(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

fun days(count: Long): Time = Time(count, TimeUnit.DAYS)
/**
 * Int and Long overloads let callers pass either count without converting it.
 */
fun days(count: Int): Time = Time(count, TimeUnit.DAYS)
fun minutes(count: Long): Time = Time(count, TimeUnit.MINUTES)
fun minutes(count: Int): Time = Time(count, TimeUnit.MINUTES)
fun seconds(count: Long): Time = Time(count, TimeUnit.SECONDS)
fun seconds(count: Int): Time = Time(count, TimeUnit.SECONDS)

val Long.days: Time get() = days(this)
val Int.days: Time get() = days(this)

/**
 * A thread without a Looper gets null here and so reads as not the main thread.
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** Density-independent pixels to pixels, with the system's display density. */
fun Float.toDp(): Float = this * Resources.getSystem().displayMetrics.density
/**
 * This scales by the system display density and rounds, so 16 at density 2.75 gives 44 px. System
 * resources ignore any per-context display override.
 */
fun Int.toDp(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)
