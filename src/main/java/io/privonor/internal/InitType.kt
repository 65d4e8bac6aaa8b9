package io.privonor.internal

/** How an init started: by the app (setPlaytimeOptions) or by a call that needs one. */
enum class InitType { EXPLICIT, IMPLICIT }
