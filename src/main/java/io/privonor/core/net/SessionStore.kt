package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener
import org.json.JSONObject

/**
 * The SDK's session with its server: it sends the init, registration, campaign and event
 * requests and keeps what the replies say in the config store.
 */
class SessionStore(private val appContext: Context) {

    /** The options of the running session. */
    @Volatile
    var options: PlaytimeOptions = PlaytimeOptions()

    /** The filters the last init reply gave for usage tracking. */
    val trackingFilters = TrackingFilters()

    /** Settings written while the SDK runs (such as "ba", the local offerwall copy). */
    @JvmField
    val settings = Settings(ServiceLocator.configStore.value)

    class Settings(private val config: ConfigStore) {
        fun put(key: String, value: Any?) = config.set(key, value)
    }

    private val config: ConfigStore get() = ServiceLocator.configStore.value

    /** Sends the device and SDK details for [options]; the reply goes to [handler]. */
    fun sendInit(context: Context, options: PlaytimeOptions, handler: ResponseCallback, done: RetryResultCallback) {
        val payload = SdkInfoPayload(
            context,
            options.sdkHash,
            displayResolution(context),
            HashUtils.sha256Hex(deviceId(context)),
            deviceId(context),
            options.userId,
            false,
        )
        options.params?.let {
            payload.providedDataEnabled = true
            payload.gender = it.gender?.name
            payload.dayOfBirth = it.dateOfBirth
        }
        post("/v1/sdk/init", payload.toJson(), handler, done)
    }

    /** Registers the member with the SDK's server; the reply goes to [handler]. */
    fun sendRegistration(options: PlaytimeOptions, handler: ResponseCallback, done: RetryResultCallback) {
        val body = JSONObject()
            .put("UserUUID", config.storage.get("f", ""))
            .put("ExternalUserID", options.userId)
            .put("SDKHash", options.sdkHash)
            .put("SessionID", config.storage.get("aj", ""))
        post("/v1/sdk/users", body, handler, done)
    }

    /** Asks for the member's campaigns; the reply goes to [listener]. */
    fun fetchCampaigns(context: Context, installedOnly: Boolean, listener: PlaytimeCampaignListener) {
        val params = LinkedHashMap<String, String>()
        if (installedOnly) params["InstalledOnly"] = "true"
        params["UserUUID"] = config.storage.get("f", "")
        params["SDKHash"] = config.storage.get("h", "")
        params["SessionID"] = config.storage.get("aj", "")
        val request = RequestConfig(SDK_BASE_URL + "/v1/sdk/campaigns", "GET", params, headers())
        RequestSender(request, false, PlaytimeCampaignResponseHandler(context, listener)).send(0, ResponseCallback.Deliver)
    }

    /** Asks for the tracking link of one campaign of the member. */
    fun loadCampaign(context: Context, appId: String?, userId: String?, options: EventCallback?, callback: ResponseCallback) {
        val params = LinkedHashMap<String, String>()
        params["AppID"] = appId.orEmpty()
        params["UserUUID"] = userId.orEmpty()
        val request = RequestConfig(SDK_BASE_URL + "/v1/sdk/campaigns/link", "GET", params, headers())
        RequestSender(request, false, callback).send(0, ResponseCallback.Deliver)
    }

    /** Reports an event of the member to the server. */
    fun sendEvent(context: Context, data: PlaytimeEventData, listener: EventCallback?) {
        if (config.storage.get("f", "").isEmpty()) throw io.privonor.sdk.PlaytimeNotInitializedException()
        val body = JSONObject()
            .put("UserUUID", config.storage.get("f", ""))
            .put("Name", data.name)
            .put("Source", data.source.toString())
        val request = RequestConfig(SDK_BASE_URL + "/v1/sdk/events", "POST", null, headers(), body.toString())
        RequestSender(request, false, EventResponseHandler(listener)).send(0, ResponseCallback.Deliver)
    }

    private class EventResponseHandler(private val listener: EventCallback?) : ResponseCallback() {
        override fun onSuccess(json: JSONObject) {
            listener?.onEventSent()
        }
    }

    private fun post(path: String, body: JSONObject, handler: ResponseCallback, done: RetryResultCallback) {
        val request = RequestConfig(SDK_BASE_URL + path, "POST", null, headers(), body.toString())
        RequestSender(request, false, handler).send(0, done)
    }

    private fun headers(): Map<String, String> = mapOf(
        "Accept" to "application/json",
        "Content-Type" to "application/json; charset=utf-8",
    )

    private fun displayResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    /** A random id for this installation, made once and kept. */
    private fun deviceId(context: Context): String {
        val storage = ServiceLocator.deviceHolder.value
        return storage.get("device_id") ?: io.privonor.utils.IdGenerator.generateRandomId().also { storage.set("device_id", it) }
    }

    companion object {
        /**
         * Keeps what an init reply says: the member's SDK id and session, the server's "config_*"
         * flags and the tracking filters. [status] is 1 for an accepted init and 2 for a refused one
         * ([fraud]: the member is flagged).
         */
        @JvmStatic
        fun processInitResponse(
            store: SessionStore, context: Context?, response: InitResponse, status: Int, fraud: Boolean, wrapper: String?
        ) {
            val config = store.config
            config.set("init_status", status)
            config.set("fraud", fraud)
            config.set("wrapper", wrapper)
            response.userUUID?.let { config.set("f", it) }
            response.sessionId?.let { config.set("aj", it) }
            for ((key, value) in response.config) {
                config.set("config_$key", if (value is Boolean || value is Int || value is String) value else value.toString())
            }
            store.trackingFilters.businessPackages.clear()
            store.trackingFilters.businessPackages.putAll(response.businessPackages)
            store.trackingFilters.filters.clear()
            store.trackingFilters.filters.putAll(response.filters)
        }

        /** Keeps the raw init reply. */
        @JvmStatic
        fun storeInitResponse(store: SessionStore, context: Context?, response: InitResponse) {
            store.config.set("init_response", response.json.toString())
        }

        /** Keeps the member's registration: the ids and whether the terms were accepted. */
        @JvmStatic
        fun startPlaytime(store: SessionStore, context: Context?, state: PlaytimeState, status: Int, registered: Boolean, wrapper: String?) {
            val config = store.config
            state.userUUID?.let { config.set("f", it) }
            state.externalUserId?.let { config.set("g", it) }
            config.set("registered", registered && state.registered)
            config.set("registration_status", status)
        }

        /** Refreshes the member's flags from a registration reply. */
        @JvmStatic
        fun refreshPlaytime(store: SessionStore, context: Context?, state: PlaytimeState) {
            store.config.set("i", state.tosAccepted)
            store.config.set("iua", state.tosAccepted)
        }
    }
}

/** What an init reply says. */
class InitResponse(val json: JSONObject) {
    val userUUID: String? = json.optString("UserUUID").ifEmpty { null }
    val sessionId: String? = json.optString("SessionID").ifEmpty { null }
    val config: Map<String, Any> = json.optJSONObject("Config").toMap()
    val businessPackages: Map<String, Any> = json.optJSONObject("BusinessPackages").toMap()
    val filters: Map<String, Any> = json.optJSONObject("Filters").toMap()

    private fun JSONObject?.toMap(): Map<String, Any> {
        if (this == null) return emptyMap()
        val map = LinkedHashMap<String, Any>()
        for (key in keys()) map[key] = get(key)
        return map
    }
}

/** What a registration reply says about the member. */
class PlaytimeState(json: JSONObject) {
    val userUUID: String? = json.optString("UserUUID").ifEmpty { null }
    val externalUserId: String? = json.optString("ExternalUserID").ifEmpty { null }
    val registered: Boolean = json.optBoolean("Registered", false)
    val tosAccepted: Boolean = json.optBoolean("TosAccepted", false)
}

/** The usage-tracking filters of the last init: business packages and filters by name. */
class TrackingFilters {
    val businessPackages: MutableMap<String, Any> = LinkedHashMap()
    val filters: MutableMap<String, Any> = LinkedHashMap()
}

/** Told when an event was sent. */
interface EventCallback {
    fun onEventSent()
}
