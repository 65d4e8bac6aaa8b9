package io.privonor.core.net

/** The SDK's error kinds; each has a stable key of the class hash and its ordinal. */
enum class ErrorType(val message: String?) {
    MISMATCHED_SDK_HASH("Mismatched App ID and SDK hash"),
    FORBIDDEN("The SDK is disabled for this app"),
    FRAUDED_USER("The user is flagged"),
    ERROR_NETWORK_INVALID_URL("Invalid URL"),
    ERROR_NETWORK_REQUEST_FAILED_DUE_TO_VPN("The request failed because of a VPN"),
    ERROR_NETWORK_REQUEST_FAILED("The request failed"),
    ERROR_NETWORK_DOWNLOADING_REQUEST("The download failed"),
    ERROR_NETWORK_NO_HOST_FOR_URL("There is no host for the URL"),
    ERROR_NETWORK_IMG_DATA_INACCESSIBLE("The image data is not accessible"),
    ERROR_NETWORK_DOWNLOADING_ICON("The icon download failed"),
    UNEXPECTED_JSON_ARRAY("Unexpected JSON array"),
    VPN_USAGE_DETECTED("VPN usage detected"),
    UNEXPECTED_SERVER_RESPONSE("Unexpected server response"),
    UNEXPECTED_STRING("Unexpected string response");

    fun computeHash(className: String): String = HashUtils.sha256Hex(className)

    fun toServerError(ex: Exception): ServerError = ServerError(ex, ErrorMessageFormatter.format(this, "PlaytimeServerException"))

    /** A campaign error of this kind. */
    fun create(): CampaignResponseException =
        CampaignResponseException(null, HashUtils.buildKey(this, "PlaytimeCampaignException"))
}

/** The error kinds of a campaign fetch. */
object CampaignErrorCode {
    @JvmField val UNEXPECTED_JSON_ARRAY = ErrorType.UNEXPECTED_JSON_ARRAY
    @JvmField val VPN_USAGE_DETECTED = ErrorType.VPN_USAGE_DETECTED
    @JvmField val UNEXPECTED_SERVER_RESPONSE = ErrorType.UNEXPECTED_SERVER_RESPONSE
    @JvmField val UNEXPECTED_STRING = ErrorType.UNEXPECTED_STRING
}

object ErrorMessageFormatter {
    @JvmStatic
    fun format(type: ErrorType, className: String): String = HashUtils.buildKey(type, className)
}

/** A failure of the SDK's server, with the key of its kind as message. */
class ServerError(cause: Exception, message: String) : Exception(message, cause)

class CampaignResponseException(cause: Exception?, message: String) : Exception(message, cause)
