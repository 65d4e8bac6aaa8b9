/*
 * Bridges the platform Credential Manager for passkeys. Each method wraps a request JSON string in
 * a public-key request and starts the async call with the given activity, executor and
 * cancellation signal. A successful call produces a response JSON string, which goes to onResult.
 * A platform exception, or a response of an unexpected shape, is wrapped and sent to onError. Both
 * methods follow the same pattern, so callers can wrap their result and error handlers the same
 * way.
 */
package io.privonor.foundation

import android.app.Activity
import android.os.CancellationSignal
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import io.privonor.executor.JoExecutor

public class CredentialGateway(
    private val manager: CredentialManager,
) {
    public fun createCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: DebouncedResultHandler,
        onError: CreateErrorAdapter,
    ) {
        // With preferImmediatelyAvailableCredentials set to false, the platform may show its full
        // creation UI instead of failing when no credential is ready right away.
        manager.createCredentialAsync(
            activity,
            CreatePublicKeyCredentialRequest(requestJson = requestJson, preferImmediatelyAvailableCredentials = false),
            signal,
            executor,
            object : CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {
                override fun onError(e: CreateCredentialException) {
                    // The platform exception stays as the cause, so callers see both the fixed
                    // message and the original error.
                    onError.invoke(java.lang.Exception("Credential creation failed.", e))
                }

                override fun onResult(result: CreateCredentialResponse) {

                    when (result) {
                        is CreatePublicKeyCredentialResponse -> {
                            result.registrationResponseJson?.let {
                                onResult.invoke(it)
                                // Returning here stops the fall-through; without it, a valid
                                // response would also be reported as an error below.
                                return
                            }
                        }
                    }

                    // Reached when the response is not a public-key creation response or its JSON
                    // is null.
                    onError.invoke(IllegalStateException("Incorrect response type received for credential creation request."))
                }
            },
        )
    }

    public fun getCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: DebouncedResultHandler,
        onError: GetErrorAdapter,
    ) {
        // The request carries a single public-key option, so the platform is asked only for a
        // passkey.
        val request: GetCredentialRequest = GetCredentialRequest(listOf(GetPublicKeyCredentialOption(requestJson)))
        manager.getCredentialAsync(
            activity,
            request,
            signal,
            executor,
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onError(e: GetCredentialException) {
                    onError.invoke(java.lang.Exception("Credential fetch failed.", e))
                }

                override fun onResult(result: GetCredentialResponse) {

                    when (val credential: Credential = result.credential) {
                        is PublicKeyCredential -> {
                            credential.authenticationResponseJson?.let {
                                onResult.invoke(it)
                                return
                            }
                        }
                    }

                    // Same fall-through as in creation: any credential type other than
                    // PublicKeyCredential, such as a password, ends here.
                    onError.invoke(IllegalStateException("Incorrect response type received for get credential request."))
                }
            },
        )
    }
}
