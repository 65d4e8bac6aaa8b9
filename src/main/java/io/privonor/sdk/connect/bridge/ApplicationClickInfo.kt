package io.privonor.sdk.connect.bridge

/** A click on a partner app: its package and when it was made (ms). */
data class ApplicationClickInfo(val packageName: String, val clickedAt: Long)
