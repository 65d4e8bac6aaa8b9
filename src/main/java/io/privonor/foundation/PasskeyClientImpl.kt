/*
 * Runs passkey registration and login in two stages. First, a start call posts a JSON request to
 * the server under an exponential retry policy. Then the launch methods ask the platform to create
 * or return a passkey. Each launch creates a cancellation signal and one ActivityDebouncer on the
 * cpu executor, registered with a one-second timeout handler. That same debouncer wraps the result
 * and error handlers, so timeout, result and error all share its state. A synchronous launch
 * failure is reported only when cancelling that debouncer returns true.
 */
package io.privonor.foundation

import android.app.Activity
import android.os.CancellationSignal
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.Call
import io.privonor.johttp.JoHttp
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.logger.JoeLogger
import io.privonor.passkey.PasskeyClient
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginStartRequest
import io.privonor.passkey.api.LoginStartResponse
import io.privonor.passkey.api.RegistrationStartRequest
import io.privonor.passkey.api.RegistrationStartResponse
import io.privonor.utils.seconds

public class PasskeyClientImpl(
    private val executorScope: JoExecutorScope,
    internal val api: FoundationComponent,
    private val credentialGateway: CredentialGateway,
    private val logger: JoeLogger?,
) : PasskeyClient {
    override fun register(
        activity: Activity,
        sdkAppName: String?,
        rewardsConnectId: String?,
        sessionId: String?,
        onPasskeyCreated: (String) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        // The success callback receives this client, the activity and the caller's callbacks.
        // rewardsConnectId and sessionId reach the server only through the start request below.
        val onStartSuccess =
            RegistrationStartSuccessCallback(
                this,
                activity,
                onPasskeyCreated,
                sdkAppName,
                onSuccess,
                onFailure,
            )
        val onStartFailure = RegistrationStartErrorCallback(onFailure)
        // The client is read from api.joHttp on each call rather than held in a field.
        val joHttp: JoHttp = api.joHttp.value
        val request =
            RegistrationStartRequest(
                sdkAppName,
                rewardsConnectId,
                sessionId,
            )
        val post =
            Request.post(
                Request.stringToUrl("https://api.example/v1/service/passkey/registration/start"),
            ) {
                body { json(request, RegistrationStartRequest::class.java) }
            }
        // Both handlers also receive api, and the retry policy covers only this start call, not
        // the credential stage.
        Call(joHttp, post, RegistrationStartResponse::class.java)
            .onSuccess(RegistrationStartResponseHandler(api, onStartSuccess))
            .onFailure(RegistrationStartFailureHandler(api, onStartFailure))
            .withRetry(RetryPolicy.exponential(3))
            .enqueue()
    }

    internal fun launchRegistrationFlow(
        activity: Activity,
        params: Registration,
        onResult: RegistrationResultCallback,
        onError: RegistrationErrorCallback,
    ) {
        // The same signal goes to the timeout handler and to the platform call, which ties the two
        // together.
        val signal: CancellationSignal = CancellationSignal()
        // There is one debouncer per launch: the timeout handler is registered for ONE_SECOND, and
        // the result and error wrappers below take the same instance.
        val debouncer =
            ActivityDebouncer(activity, executorScope.cpu)
                .register(ONE_SECOND, CredentialTimeoutHandler(signal, onError))

        try {
            // Platform callbacks run on executorScope.cpu, the same executor the debouncer uses.
            credentialGateway.createCredential(
                activity,
                params.requestJson,
                executorScope.cpu,
                signal,
                onResult = DebouncedResultHandler(debouncer, onResult),
                onError = CreateErrorAdapter(
                    DebouncedErrorHandler(
                        debouncer,
                        onError,
                    ),
                ),
            )
        } catch (ex: Exception) {
            // Only report the launch exception if cancel returns true, so it is not delivered
            // after another path already ended the flow.
            if (debouncer.cancel()) {
                onError.invoke(PasskeyException("Unexpected error while launching credential flow.", ex))
            }
        }
    }

    /**
     * The parameter order differs from register: here rewardsConnectId comes before sdkAppName.
     */
    override fun login(
        activity: Activity,
        rewardsConnectId: String?,
        sdkAppName: String?,
        sessionId: String?,
        deviceId: String?,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        val onStartSuccess =
            LoginSuccessCallback(
                passkeyClient = this,
                activity = activity,
                rewardsConnectId = rewardsConnectId,
                sessionId = sessionId,
                onSuccess = onSuccess,
                onFailure = onFailure,
            )
        val onStartFailure = LoginErrorCallback(onFailure)
        val joHttp: JoHttp = api.joHttp.value
        // rewardsConnectId is not sent in the start request; it goes only to the success callback,
        // along with sessionId.
        val request = LoginStartRequest(sdkAppName, sessionId, deviceId)
        val post =
            Request.post(
                Request.stringToUrl("https://api.example/v1/service/passkey/login/start"),
            ) {
                body { json(request, LoginStartRequest::class.java) }
            }
        Call(joHttp, post, LoginStartResponse::class.java)
            .onSuccess(LoginStartSuccessHandler(api, onStartSuccess))
            .onFailure(LoginStartFailureHandler(api, onStartFailure))
            .withRetry(RetryPolicy.exponential(3))
            .enqueue()
    }

    internal fun launchLoginFlow(
        activity: Activity,
        offer: LoginOffer,
        onResult: LoginResultCallback,
        onError: LoginFailureCallback,
    ) {
        // Works like launchRegistrationFlow, but asks the platform for an existing passkey using
        // the offer's request JSON.
        val signal: CancellationSignal = CancellationSignal()
        val debouncer =
            ActivityDebouncer(activity, executorScope.cpu)
                .register(ONE_SECOND, CredentialTimeoutHandler(signal, onError))

        try {
            credentialGateway.getCredential(
                activity,
                offer.requestJson,
                executorScope.cpu,
                signal,
                onResult = DebouncedResultHandler(debouncer, onResult),
                onError = GetErrorAdapter(
                    DebouncedErrorHandler(
                        debouncer,
                        onError,
                    ),
                ),
            )
        } catch (e: Exception) {
            if (debouncer.cancel()) {
                onError.invoke(PasskeyException("Unexpected error while launching credential flow.", e))
            }
        }
    }

    private companion object {
        /**
         * The timeout window registered on each launch's debouncer.
         */
        val ONE_SECOND = seconds(1)
    }
}
