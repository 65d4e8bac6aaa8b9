/*
 * Declares the passkey register and login operations, which report only through callbacks. A
 * factory builds the implementation from the executor scope, a FoundationComponent made from the
 * logger and joshi, and a gateway around the platform CredentialManager created for the given
 * context.
 */
package io.privonor.passkey

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.CredentialGateway
import io.privonor.foundation.FoundationComponent
import io.privonor.foundation.PasskeyClientImpl
import io.privonor.joshi.Joshi
import io.privonor.logger.JoeLogger

/** Registers and logs in the member with a passkey against the SDK's server. */
interface PasskeyClient {
    fun register(
        activity: Activity,
        sdkAppName: String?,
        rewardsConnectId: String?,
        sessionId: String?,
        onPasskeyCreated: (String) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    )

    /**
     * Login takes rewardsConnectId before sdkAppName, the reverse of register, so positional
     * callers must keep the order straight.
     */
    fun login(
        activity: Activity,
        rewardsConnectId: String?,
        sdkAppName: String?,
        sessionId: String?,
        deviceId: String?,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    )

    companion object {
        fun create(context: Context, scope: JoExecutorScope, joshi: Joshi, logger: JoeLogger?): PasskeyClient =
            PasskeyClientImpl(
                scope,
                FoundationComponent(logger, joshi),
                CredentialGateway(CredentialManager.create(context)),
                logger,
            )
    }
}

/**
 * The cause is optional and defaults to null.
 */
class PasskeyException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The result of a passkey login: the member's token and id. */
class LoginFinish(val token: String, val userId: String)
