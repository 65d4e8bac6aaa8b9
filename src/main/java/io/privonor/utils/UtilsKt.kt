/*
 * Runs a block when the receiver is true (then) or false or null (otherwise); both return it, with
 * null becoming false.
 */
@file:JvmName("UtilsKt")

package io.privonor.utils

fun Boolean?.otherwise(block: () -> Unit): Boolean {
    return this.also {
        if (this != true) {
            block()
        }
    } ?: false
}

fun Boolean?.then(block: () -> Unit): Boolean {
    return this.also {
        if (this == true) {
            block()
        }
    } ?: false
}
