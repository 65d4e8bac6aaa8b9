/*
 * Pairs the credential request JSON with its server session id.
 */
package io.privonor.foundation

internal data class LoginOffer(
    val requestJson: String,
    val sessionId: String,
)
