/*
 * Holds the creation request JSON along with the ids and app name of one registration.
 */
package io.privonor.foundation

internal data class Registration(
    val requestJson: String,
    val rewardsConnectId: String,
    val sdkAppName: String,
    val sessionId: String,
)
