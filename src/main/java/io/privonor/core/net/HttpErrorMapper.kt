/*
 * Turns an HTTP or custom status code, together with its exception, into a ServerError whose
 * message fits that case. The standard codes 403 and 406 and the custom codes 700 to 705 each map
 * to an ErrorType. For 403 and 702 the exception is inspected further to pick a more specific
 * type. Any other code gets a generic message that includes the code.
 */
package io.privonor.core.net

import java.net.HttpURLConnection
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

internal object HttpErrorMapper {
    fun mapHttpError(code: Int, ex: Exception): ServerError {
        return when (code) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                val message = ex.message
                // Only a 403 whose message contains this exact text counts as an SDK hash
                // mismatch; every other 403 maps to FORBIDDEN.
                if (message != null && message.contains("Mismatched App ID and SDK hash")) {
                    ServerError(ex, ErrorMessageFormatter.format(ErrorType.MISMATCHED_SDK_HASH, "PlaytimeServerException"))
                } else {
                    ServerError(ex, ErrorMessageFormatter.format(ErrorType.FORBIDDEN, "PlaytimeServerException"))
                }
            }

            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                ErrorType.FRAUDED_USER.toServerError(ex)
            }

            703 -> {
                ErrorType.ERROR_NETWORK_INVALID_URL.toServerError(ex)
            }

            702 -> {
                // The VPN variant needs both an active VPN and a cause of UnknownHostException or
                // SSLHandshakeException. For example, an active VPN with any other cause still
                // maps to plain request failure.
                if (getNetworkStateCheckerHolder().value.isVpnActive() && (ex.cause is UnknownHostException || ex.cause is SSLHandshakeException)) {
                    ServerError(ex, ErrorMessageFormatter.format(ErrorType.ERROR_NETWORK_REQUEST_FAILED_DUE_TO_VPN, "PlaytimeServerException"))
                } else {
                    ErrorType.ERROR_NETWORK_REQUEST_FAILED.toServerError(ex)
                }
            }

            701 -> {
                ErrorType.ERROR_NETWORK_DOWNLOADING_REQUEST.toServerError(ex)
            }

            700 -> {
                ErrorType.ERROR_NETWORK_NO_HOST_FOR_URL.toServerError(ex)
            }

            705 -> {
                ErrorType.ERROR_NETWORK_IMG_DATA_INACCESSIBLE.toServerError(ex)
            }

            704 -> {
                ErrorType.ERROR_NETWORK_DOWNLOADING_ICON.toServerError(ex)
            }

            else -> {
                // For example, code 500 yields "A server error occurred (HTTP 500)".
                ServerError(ex, "A server error occurred (HTTP $code)")
            }
        }
    }
}
