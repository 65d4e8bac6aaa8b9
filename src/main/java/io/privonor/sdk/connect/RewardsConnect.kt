/*
 * Callback for a Rewards Connect registration; its failure exception wraps the cause and keeps the
 * cause's message.
 */
package io.privonor.sdk.connect

interface RewardsConnectRegistrationListener {
    fun onSuccess()
    fun onFailure(e: RewardsConnectRegistrationFailureException)
}

class RewardsConnectRegistrationFailureException(cause: Exception) : Exception(cause.message, cause)
