/*
 * Builds the SDK core's singletons. Each factory object is a no-argument function that produces
 * one component, the shape Kotlin's lazy takes, as ExecutorHolder uses it. Factories reach each
 * other through ServiceLocator, so building one component can build others; for example, the API
 * client needs the JSON holder. Storage is backed by three private SharedPreferences files:
 * general, device and config. ConfigStore wraps the config file, and SdkInfo and
 * SdkMetadataProvider read their values from it on every access.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.WorkManager
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.JoHttp
import io.privonor.joshi.Joshi
import io.privonor.logger.JoeLogger
import io.privonor.storage.Storage
import io.privonor.utils.Time
import java.util.Locale

/** The SDK's server. */
internal const val SDK_BASE_URL = "https://api.offerwall.example"

// The unqualified getters of ServiceLocator's holders.
internal fun getAppContext(): Context = ServiceLocator.appContext
/**
 * The typed getters return the Lazy holder itself, so calling one does not build the component;
 * only reading value does.
 */
internal fun getLoggerHolder(): Lazy<JoeLogger> = ServiceLocator.loggerHolder
internal fun getApiHolder(): Lazy<JoHttp> = ServiceLocator.apiHolder
internal fun getAppInfoHolder() = ServiceLocator.appInfoHolder
internal fun getJsonHolder(): Lazy<Joshi> = ServiceLocator.jsonHolder
internal fun getImageLoaderHolder() = ServiceLocator.imageLoaderHolder
/**
 * Comes from ExecutorHolder, the same scope that ExecutorHolderFactory returns.
 */
internal fun getScope(): Lazy<JoExecutorScope> = ExecutorHolder.executorScope
internal fun getNetworkStateCheckerHolder(): Lazy<NetworkInfo> = ServiceLocator.networkStateHolder

/** The SDK's one executor scope. */
object ExecutorHolder {
    /**
     * lazy's default synchronized mode builds the scope once, even when several threads reach it
     * first.
     */
    val executorScope: Lazy<JoExecutorScope> = lazy(ExecutorScopeProvider)
}

/**
 * Reading the JSON holder here means every Storage needs the JSON converter built first.
 */
private fun sdkStorage(name: String) =
    Storage(getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE), ServiceLocator.jsonHolder.value)

/** The SDK's session: init, registration, campaigns and events. */
object SessionStoreHolderFactory : () -> SessionStore {
    // Builds a new SessionStore, whereas SessionHolderFactory returns the existing
    // ServiceLocator.sessionStore.
    override fun invoke() = SessionStore(getAppContext())
}

object StorageHolderFactory : () -> Storage {
    override fun invoke() = sdkStorage("io.privonor.storage")
}

object SessionHolderFactory : () -> SessionStore {
    override fun invoke() = ServiceLocator.sessionStore
}

object PrefsHolderFactory : () -> PrefsHolder {
    /**
     * Wraps the same config storage as ConfigStore, so keys written through PrefsHolder land in
     * the config file.
     */
    override fun invoke() = PrefsHolder(ServiceLocator.configStore.value.storage)
}

object TrackerHolderFactory : () -> UsageRepository {
    /**
     * Uses the same call as UsageHolderFactory.
     */
    override fun invoke() = UsageRepository.getInstance(getAppContext())
}

object SdkInfoProviderFactory : () -> SdkInfo {
    override fun invoke() = SdkInfo(ServiceLocator.configStore.value)
}

object WorkerHolderFactory : () -> WorkManager {
    /**
     * WorkManager.getInstance returns the process-wide instance, so this factory and
     * SchedulerHolderFactory give the same WorkManager.
     */
    override fun invoke() = WorkManager.getInstance(getAppContext())
}

object NetworkHolderFactory : () -> NetworkInfo {
    /**
     * Built the same way as NetworkStateHolderFactory.
     */
    override fun invoke() = NetworkInfoFactory()
}

object ApiHolderFactory : () -> JoHttp {
    /**
     * Both lambdas read their holders only when JoHttp invokes them. Building the client therefore
     * builds neither the executor scope nor the headers interceptor. When it runs, the first
     * lambda hands each task to the scope's io pool.
     */
    override fun invoke() = JoHttp(
        SDK_BASE_URL,
        ServiceLocator.jsonHolder.value,
        { ExecutorHolder.executorScope.value.io(it::run) },
    ) { ServiceLocator.headersInterceptor.value.headers() }
}

object ImageLoaderHolderFactory : () -> io.privonor.internal.imageloader.PrivonorImageLoader {
    override fun invoke(): io.privonor.internal.imageloader.PrivonorImageLoader = ImageLoaderFactory()
}

object AuthHolderFactory : () -> AuthenticationStateHolder {
    override fun invoke() = AuthenticationStateHolder(ServiceLocator.deviceHolder.value)
}

/** The advertising id that the SDK keeps, or "". */
object AdvertisingIdHolderFactory : () -> String {
    /**
     * A missing advertising id key gives "".
     */
    override fun invoke(): String = ServiceLocator.deviceHolder.value.get("io.privonor.GOOGLE_ADVERTISER_ID") ?: ""
}

object PasskeyClientHolderFactory : () -> io.privonor.passkey.PasskeyClient {
    override fun invoke() = PasskeyClientFactory()
}

object LocaleFactory : () -> Locale {
    override fun invoke(): Locale = io.privonor.sdk.internal.LocaleUtil.getLocale(getAppContext())
}

object TimerHolderFactory : () -> ViewTrackingTimeHolder {
    /**
     * The view times are read from device storage when the holder is built.
     */
    override fun invoke() = ViewTrackingTimeHolder(ServiceLocator.deviceHolder.value)
}

object PollHolderFactory : () -> LazyComponent {
    override fun invoke() = ObjectFactory()
}

object AppInfoHolderFactory : () -> io.privonor.utils.ApplicationInfoProvider {
    override fun invoke() = io.privonor.utils.ApplicationInfoProvider(getAppContext())
}

object SettingsHolderFactory : () -> TelemetryConfigHolder {
    override fun invoke() = TelemetryConfigHolder()
}

object DbHolderFactory : () -> SQLiteRepository {
    override fun invoke() = SQLiteRepository.getInstance(getAppContext())
}

object NetworkStateHolderFactory : () -> NetworkInfo {
    override fun invoke() = NetworkInfoFactory()
}

object InstallHolderFactory : () -> StorageWrapper {
    override fun invoke() = StorageWrapperFactory()
}

object UsageHolderFactory : () -> UsageRepository {
    override fun invoke() = UsageRepository.getInstance(getAppContext())
}

object CacheHolderFactory : () -> ClickInfoStore {
    /**
     * Building the cache also builds the device storage and the authentication holder.
     */
    override fun invoke(): ClickInfoStore = ApplicationClickInfoCache(ServiceLocator.deviceHolder.value, ServiceLocator.authHolder.value)
}

object JsonHolderFactory : () -> Joshi {
    /**
     * The Time adapter lets Storage read and write Time values, such as the view-tracking map.
     */
    override fun invoke(): Joshi = Joshi.Builder().add(Time.JsonAdapter).build()
}

object IdHolderFactory : () -> String {
    /**
     * Reads key "f" from config, "" when unset; StartRegistrationTask reads the same key.
     */
    override fun invoke(): String = ServiceLocator.configStore.value.storage.get("f", "")
}

object ExecutorHolderFactory : () -> JoExecutorScope {
    /**
     * Returns ExecutorHolder's one scope rather than building a new one.
     */
    override fun invoke() = ExecutorHolder.executorScope.value
}

object RewardHolderFactory : () -> RewardNotifier {
    /**
     * Returns the RewardNotifier object itself.
     */
    override fun invoke() = RewardNotifier
}

object DeviceHolderFactory : () -> Storage {
    override fun invoke() = sdkStorage("io.privonor.device")
}

object EventHolderFactory : () -> EventManager {
    override fun invoke() = EventManager(ServiceLocator.sessionStore)
}

object SchedulerHolderFactory : () -> WorkManager {
    override fun invoke() = WorkManager.getInstance(getAppContext())
}

object ConfigStoreFactory : () -> ConfigStore {
    override fun invoke() = ConfigStore(sdkStorage("io.privonor.config"))
}

/** The SDK's stored settings ("config_*" flags from the server and the session keys). */
class ConfigStore(val storage: Storage) {
    /**
     * Another name for storage.
     */
    val values: Storage get() = storage
    /**
     * Both accessors pass straight through to the config storage.
     */
    fun <T> get(key: String, type: Class<T>, default: T): T = storage.get(key, type, default)
    fun set(key: String, value: Any?) = storage.set(key, value)
}

class PrefsHolder(val storage: Storage)

/** What the SDK tells its server about itself in every request's headers. */
class SdkInfo(private val config: ConfigStore) {
    /**
     * Read on each access, so a new value shows up in the next request; "" when unset.
     */
    val sdkHash: String get() = config.storage.get("h", "")
    val sessionId: String get() = config.storage.get("aj", "")
    val versionName: String get() = io.privonor.sdk.Playtime.getVersionName()
}

/** The labels of the SDK's metrics. */
class SdkMetadataProvider(private val config: ConfigStore) : io.privonor.monitoring.SDKMonitoringMetadataProvider {
    /**
     * Reads the same key as SdkInfo.sdkHash, but with no default.
     */
    override fun getSDKHash(): String? = config.storage.get("h")
    override fun getWrapper(): String? = config.storage.get("wrapper")
    override fun getSDKVersion(): String = io.privonor.sdk.Playtime.getVersionName()
    /**
     * Falls back to "" if RELEASE is null.
     */
    override fun getOSVersion(): String = android.os.Build.VERSION.RELEASE ?: ""
    override fun getPlatform(): String = "android"
}
