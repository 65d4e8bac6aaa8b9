package io.privonor.foundation

import android.app.Activity
import android.os.CancellationSignal
import io.privonor.executor.JoExecutor

public class CredentialGateway(
    private val manager: H0.i_2,
) {
    public fun createCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: DebouncedResultHandler,
        onError: CreateErrorAdapter,
    ) {
        // Immediately available credentials are not preferred in this request.
        manager.a(
            activity,
            H0.f_2(requestJson = requestJson, preferImmediatelyAvailableCredentials = false),
            signal,
            executor,
            object : H0.j_2<H0.c_2, I0.e_2> {
                override fun onError(e: I0.e_2) {
                    // Keeps the original error as the cause under a fixed message.
                    onError.invoke(java.lang.Exception("Credential creation failed.", e))
                }

                override fun onResult(result: H0.c_2) {

                    // Only this result type with a non-null value is delivered. The return stops
                    // the error below from also firing.
                    when (result) {
                        is H0.g_2 -> {
                            result.a()?.let {
                                onResult.invoke(it)
                                return
                            }
                        }
                    }

                    // Reached for any other result type or a null value.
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
        // The request holds a single option built from the JSON.
        val request: H0.W_2 = H0.W_2(listOf(H0.Y(requestJson)))
        manager.b(
            activity,
            request,
            signal,
            executor,
            object : H0.j_2<H0.X_2, I0.m_2> {
                override fun onError(e: I0.m_2) {
                    onError.invoke(java.lang.Exception("Credential fetch failed.", e))
                }

                // Same rule as creation: one type with a non-null value succeeds, anything else
                // becomes an error.
                override fun onResult(result: H0.X_2) {

                    when (val credential: H0.h_2 = result.a()) {
                        is H0.b0_2 -> {
                            credential.a()?.let {
                                onResult.invoke(it)
                                return
                            }
                        }
                    }

                    onError.invoke(IllegalStateException("Incorrect response type received for get credential request."))
                }
            },
        )
    }
}
