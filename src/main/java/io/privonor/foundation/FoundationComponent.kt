/*
 * Holds what the foundation's network calls share, and defines the log tags and callback
 * interfaces that the passkey handlers use. The HTTP client is built on first use from the JSON
 * layer that JoshiEnhanceAction derives from this component. Its executor sends each request to
 * the io pool of the shared executor scope.
 */
package io.privonor.foundation

import io.privonor.core.net.ExecutorHolder
import io.privonor.core.net.SDK_BASE_URL
import io.privonor.johttp.JoHttp
import io.privonor.joshi.Joshi
import io.privonor.logger.JoeLogger
import io.privonor.logger.LogTag

/** What the foundation's calls share: the logger, the JSON layer and the HTTP client. */
open class FoundationComponent(val logger: JoeLogger?, val joshi: Joshi) {
    /**
     * Kotlin's default lazy is synchronized, so the client is built once on the first read of
     * value and shared after that.
     */
    val joHttp: Lazy<JoHttp> = lazy {
        // The scope is read each time a request is run, not when the client is built.
        JoHttp(SDK_BASE_URL, JoshiEnhanceAction(this).invoke(), { ExecutorHolder.executorScope.value.io(it::run) })
    }
}

internal object LogTags {
    val PASSKEY = LogTag("Passkey")
    val LOGIN = LogTag("Login", PASSKEY)
    val REGISTRATION = LogTag("Registration", PASSKEY)
    val component = LogTag("Foundation")
    /**
     * Refers to the same LogTag object as LOGIN.
     */
    val tag = LOGIN
}

/** The end of a batch of metrics that could not be sent. */
class BatchFlushError(val error: Exception) : Exception(error.message, error)

interface FallbackCallback : () -> Unit
internal interface RegistrationResultCallback : (String) -> Unit
internal interface RegistrationErrorCallback : (io.privonor.passkey.PasskeyException) -> Unit
internal interface LoginResultCallback : (String) -> Unit
internal interface LoginFailureCallback : (io.privonor.passkey.PasskeyException) -> Unit
internal interface RegisterFinishCallback : (String) -> Unit
internal interface RegisterFinishFailureCallback : (io.privonor.johttp.HttpError) -> Unit
internal interface LoginFinishCallback : (io.privonor.passkey.LoginFinish) -> Unit
internal interface LoginFinishFailureCallback : (io.privonor.johttp.HttpError) -> Unit
