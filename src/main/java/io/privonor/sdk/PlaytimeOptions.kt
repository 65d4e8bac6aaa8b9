package io.privonor.sdk

/**
 * What the app tells the SDK about the member: the user id, the app's SDK hash, the wrapper the
 * SDK runs in and the optional params. The setters chain.
 */
class PlaytimeOptions {
    var userId: String? = null
        private set
    var sdkHash: String? = null
        private set
    var wrapper: String? = null
        private set
    var params: PlaytimeParams? = null
        private set

    fun setUserId(userId: String?): PlaytimeOptions = apply { this.userId = userId }
    fun setSDKHash(sdkHash: String?): PlaytimeOptions = apply { this.sdkHash = sdkHash }
    fun setWrapper(wrapper: String?): PlaytimeOptions = apply { this.wrapper = wrapper }
    fun setParams(params: PlaytimeParams?): PlaytimeOptions = apply { this.params = params }

    override fun toString(): String = "PlaytimeOptions(userId=$userId, wrapper=$wrapper)"
}

/** Optional data about the member: gender and day of birth. */
class PlaytimeParams private constructor(val gender: PlaytimeGender?, val dateOfBirth: String?) {
    class Builder {
        private var gender: PlaytimeGender? = null
        private var dateOfBirth: String? = null
        fun setGender(gender: PlaytimeGender?) = apply { this.gender = gender }
        fun setDateOfBirth(dateOfBirth: String?) = apply { this.dateOfBirth = dateOfBirth }
        fun build() = PlaytimeParams(gender, dateOfBirth)
    }
}

/** Reports the result of [Playtime.setPlaytimeOptions]. */
interface PlaytimeOptionsListener {
    fun onSuccess()
    fun onError(message: String)
}

/** Reports the result of [Playtime.showCatalog]. */
interface PlaytimeCatalogLaunchListener {
    fun onCatalogLaunched()
    fun onError(e: PlaytimeException)
}

interface PlaytimeInitialisationListener {
    fun onInitialisationFinished()
    fun onInitialisationError(e: Exception)
}

/** An event of the SDK given to the app's event listener. */
class PlaytimeEvent(val name: String, val timestamp: Long)

interface PlaytimeEventListener {
    fun onReceive(event: PlaytimeEvent)
}

/** Extra data the app sends along with the device details. */
class PlaytimeExtensions(val values: Map<String, String>) {
    fun toJson(): org.json.JSONObject = org.json.JSONObject(values)
}

/** A failure of the SDK reported to the app. */
open class PlaytimeException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Exception) : super(cause.message, cause)

    enum class Errors(private val text: String) {
        CONTEXT_IS_NULL("The context is null."),
        BUNDLE_NOT_AVAILABLE("The offerwall bundle is not available."),
        MISSING_USER_ID("A user id is required."),
        MISSING_SDK_HASH("An SDK hash is required."),
        NOT_INITIALIZED("Playtime is not initialized.");

        val throwable: PlaytimeException get() = PlaytimeException(text)
    }

    override fun toString(): String = "PlaytimeException: $message"
}

class PlaytimeNotInitializedException(override val message: String = "Playtime is not initialized.") :
    PlaytimeException(message)
