package io.privonor.core.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.content.Context
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.storage.Storage
import io.privonor.utils.Time
import io.privonor.utils.now

/** Who caused an event. */
enum class EventSource { USER, SDK }

typealias EventType = EventSource

/** An event of the member to report to the server. */
class PlaytimeEventData(val name: String, val source: EventSource)

/** Something that happened to the SDK's listeners: its name and data. */
class ListenerEvent(val name: String, val data: Map<String, Any?> = emptyMap())

/** The functions told of every [ListenerEvent]. */
object ListenerRegistry {
    val listeners: MutableList<(ListenerEvent) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
}

/** A part of the SDK made on first use. */
class LazyComponent {
    val createdAt: Time = now()
}

/** The network state of the device. */
class NetworkInfo(private val context: Context) {
    private val connectivity: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun isVpnActive(): Boolean {
        val manager = connectivity ?: return false
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    fun isConnected(): Boolean {
        val manager = connectivity ?: return false
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}

/** Work to run when a network with internet comes up. */
fun interface NetworkTask {
    fun run()
}

/** Runs the task once when a network becomes available, then unregisters itself. */
class NetworkCallbackAdapter(private val task: NetworkTask, private val manager: ConnectivityManager?) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        manager?.unregisterNetworkCallback(this)
        task.run()
    }
}

/** The app's listener of a studio call with the screen that waits for it. */
class PlaytimeListenerWrapper(val delegate: PlaytimeCampaignsListener, val host: Host) :
    PlaytimeCampaignsListener by delegate {
    /** The screen that waits for the result; finished when the call ends. */
    fun interface Host {
        fun finish(failed: Boolean)
    }
}

interface PlaytimeErrorCallback {
    fun onError(error: PlaytimeResponseError)
}

interface PlaytimeResponseListener {
    fun onError(error: PlaytimeResponseError)
}

/** Told when an init finished. */
interface CampaignsListener {
    fun onInitialized()
}

/** Initialises the SDK for the session's options and reports through the listeners. */
class PlaytimeInitializer {
    fun initialize(context: Context, listener: EventCallback?, params: PlaytimeParams?, callback: CampaignsListener?) {
        ServiceLocator.initialize(context)
        val options = ServiceLocator.sessionStore.options
        if (params != null) options.setParams(params)
        SdkInitializer.runAfterInit(options, io.privonor.internal.InitType.IMPLICIT, { callback?.onInitialized() }) { e ->
            Logger.log("w", "Playtime", "Init failed", e)
        }
    }
}

/** When each campaign was last viewed, kept in storage. */
class ViewTrackingTimeHolder(val storage: Storage) {
    @Volatile
    var viewedCampaigns: Map<String, Time>? = storage.getObjectMap("viewedCampaigns", Time::class.java, emptyMap())
}

/** How long a view of a campaign counts (config "config_ViewTrackingValidityMinutes", 30 by default). */
class EngagementConfigStateHolder(private val config: ConfigStore) {
    val validityMinutes: Long get() = config.storage.get("config_ViewTrackingValidityMinutes", 30).toLong()
}

/** Whether a campaign's view time still counts. */
internal class CampaignValidity(private val cleaner: ViewedCampaignsCleaner) : (Time) -> Boolean {
    override fun invoke(viewedAt: Time): Boolean =
        now().toMinutes() - viewedAt.toMinutes() < cleaner.executeEngagementConfigStateHolder.validityMinutes
}

/** The telemetry switches of the last init. */
class TelemetryConfigHolder {
    class TelemetryConfig(val enableForceSendLogsEscalation: Boolean, val enableSDKLogs: Boolean, val enableSDKMetrics: Boolean)

    val telemetryConfig: TelemetryConfig?
        get() {
            val config = ServiceLocator.configStore.value.storage
            return TelemetryConfig(
                config.get("config_EnableForceSendLogsEscalation", false),
                config.get("config_EnableSDKLogs", false),
                config.get("config_EnableSDKMetrics", false),
            )
        }
}

/** The clicks on partner apps that the SDK keeps. */
interface ClickInfoStore
