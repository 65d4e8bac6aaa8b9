/*
 * Wires the passkey registration and login flows. A start reply is logged and turned into a
 * credential request on the activity. The credential JSON from that request is posted to the
 * matching finish endpoint, and the result goes to the caller's success callback or, as a
 * PasskeyException, to its failure callback. The debounced handlers pass a result or error on only
 * when ActivityDebouncer.cancel() returns true. The timeout handler cancels the platform request
 * and reports its own error. Finish calls go through Call.enqueue, so their callbacks run on the
 * main thread.
 */
package io.privonor.foundation

import android.app.Activity
import android.os.CancellationSignal
import io.privonor.johttp.Call
import io.privonor.johttp.HttpError
import io.privonor.johttp.Request
import io.privonor.johttp.Response
import io.privonor.johttp.RetryPolicy
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginFinishRequest
import io.privonor.passkey.api.LoginFinishResponse
import io.privonor.passkey.api.RegisterFinishResponse
import io.privonor.passkey.api.RegistrationFinishRequest
import io.privonor.passkey.api.RegistrationStartResponse

/** Delivers a credential result once: only while the debouncer has not ended the flow. */
class DebouncedResultHandler internal constructor(private val debouncer: ActivityDebouncer, private val onResult: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(result: String) {
        // When debouncer.cancel() returns false the result is dropped without any call.
        if (debouncer.cancel()) onResult(result)
    }
}

/** Delivers a credential error once, as a PasskeyException. */
class DebouncedErrorHandler internal constructor(
    private val debouncer: ActivityDebouncer,
    private val onError: (PasskeyException) -> Unit,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // An error that is not already a PasskeyException is wrapped with the original as cause; a
        // null message is replaced by the fixed text.
        if (debouncer.cancel()) onError(error as? PasskeyException ?: PasskeyException(error.message ?: "Credential request failed.", error))
    }
}

/**
 * Sends every creation error to the shared debounced handler, so it reaches the caller only when
 * the debouncer allows.
 */
class CreateErrorAdapter(private val handler: DebouncedErrorHandler) : (Exception) -> Unit {
    override fun invoke(error: Exception) = handler(error)
}

/**
 * Same as CreateErrorAdapter, for credential lookup errors.
 */
class GetErrorAdapter(private val handler: DebouncedErrorHandler) : (Exception) -> Unit {
    override fun invoke(error: Exception) = handler(error)
}

/** Ends a credential flow the member left: cancels the request and reports the timeout. */
internal class CredentialTimeoutHandler(
    private val signal: CancellationSignal,
    private val onError: (PasskeyException) -> Unit,
) : FallbackCallback {
    override fun invoke() {
        // The signal is cancelled before onError runs, so the pending credential request is given
        // up before the caller hears of the timeout.
        signal.cancel()
        onError(PasskeyException("The credential request was left without a result."))
    }
}

internal class RegistrationStartResponseHandler(
    private val component: FoundationComponent,
    private val onSuccess: RegistrationStartSuccessCallback,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        // Logs with both tags; when the component has no logger, nothing is logged.
        component.logger?.trace("Successfully called registration start")?.withTag(LogTags.REGISTRATION, LogTags.PASSKEY)?.log()
        // Assumes the call was made with RegistrationStartResponse as reply type; any other body
        // type throws ClassCastException here.
        val body = response.body as RegistrationStartResponse
        onSuccess(Registration(body.requestJson, body.rewardsConnectId, "", body.sessionId))
    }
}

internal class RegistrationStartFailureHandler(
    private val component: FoundationComponent,
    private val onFailure: RegistrationStartErrorCallback,
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        // The HttpError is passed on unchanged after it is logged as a warning.
        component.logger?.warn("Registration start failed")?.withTag(LogTags.REGISTRATION, LogTags.PASSKEY)?.withError(error)?.log()
        onFailure(error)
    }
}

/** Runs the credential creation, then sends its result to the registration finish call. */
internal class RegistrationStartSuccessCallback(
    private val client: PasskeyClientImpl,
    private val activity: Activity,
    private val onPasskeyCreated: (String) -> Unit,
    private val sdkAppName: String?,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (Registration) -> Unit {
    override fun invoke(registration: Registration) {
        val onResult = object : RegistrationResultCallback {
            override fun invoke(responseJson: String) {
                // Runs before the finish request is sent, so it sees the new credential even if
                // finish later fails.
                onPasskeyCreated(responseJson)
                // A null sdkAppName is sent through orEmpty().
                val request = RegistrationFinishRequest(responseJson, registration.rewardsConnectId, sdkAppName.orEmpty(), registration.sessionId)
                val post = Request.post(
                    Request.stringToUrl("https://api.example/v1/service/passkey/registration/finish"),
                    RegistrationFinishPostLambda(PostBuilderNoOp, request),
                )
                // Only retryable failures (no connection, 408, 425, 429 and 5xx) are retried, with
                // waits of 500 ms, 1 s and 2 s before the three retries; any other status goes
                // straight to the failure handler.
                Call(client.api.joHttp.value, post, RegisterFinishResponse::class.java)
                    .onSuccess(RegisterFinishSuccessHandler(client.api, object : RegisterFinishCallback {
                        override fun invoke(credentialId: String) = onSuccess(credentialId)
                    }))
                    .onFailure(RegistrationFinishFailureHandler(client.api, object : RegisterFinishFailureCallback {
                        // The HttpError becomes the cause of the PasskeyException that the caller
                        // receives.
                        override fun invoke(e: HttpError) = onFailure(PasskeyException("Registration finish request failed", e))
                    }))
                    .withRetry(RetryPolicy.exponential(3))
                    .enqueue()
            }
        }
        val onError = object : RegistrationErrorCallback {
            override fun invoke(e: PasskeyException) = onFailure(e)
        }
        // The credential UI is launched only here, after the start reply: onResult posts the
        // finish request, and onError forwards to onFailure unchanged.
        client.launchRegistrationFlow(activity, registration, onResult, onError)
    }
}

internal class LoginErrorCallback(private val onFailure: (PasskeyException) -> Unit) : (HttpError) -> Unit {
    /**
     * A failed login start reaches the caller as a PasskeyException, with the HttpError as cause.
     */
    override fun invoke(error: HttpError) = onFailure(PasskeyException("Login start request failed", error))
}

/** Runs the credential lookup, then sends its result to the login finish call. */
internal class LoginSuccessCallback(
    private val passkeyClient: PasskeyClientImpl,
    private val activity: Activity,
    private val rewardsConnectId: String?,
    private val sessionId: String?,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (LoginOffer) -> Unit {
    override fun invoke(offer: LoginOffer) {
        val onResult = object : LoginResultCallback {
            override fun invoke(responseJson: String) {
                // The session id given at construction wins; the offer's session id is used only
                // when that one is null.
                val request = LoginFinishRequest(responseJson, rewardsConnectId, sessionId ?: offer.sessionId)
                val post = Request.post(
                    Request.stringToUrl("https://api.example/v1/service/passkey/login/finish"),
                    LoginFinishPostLambda(EmptyRequestConfig, request),
                )
                // Sent like registration finish: on the client's executor, with three retries on
                // retryable failures and callbacks on the main thread.
                Call(passkeyClient.api.joHttp.value, post, LoginFinishResponse::class.java)
                    .onSuccess(LoginFinishSuccessHandler(passkeyClient.api, object : LoginFinishCallback {
                        // Only the token of the LoginFinish reaches onSuccess.
                        override fun invoke(result: LoginFinish) = onSuccess(result.token)
                    }))
                    .onFailure(LoginFinishFailureHandler(passkeyClient.api, object : LoginFinishFailureCallback {
                        override fun invoke(e: HttpError) = onFailure(PasskeyException("Login finish request failed", e))
                    }))
                    .withRetry(RetryPolicy.exponential(3))
                    .enqueue()
            }
        }
        val onError = object : LoginFailureCallback {
            override fun invoke(e: PasskeyException) = onFailure(e)
        }
        passkeyClient.launchLoginFlow(activity, offer, onResult, onError)
    }
}
