/*
 * Holds the application context and a set of lazily created singletons, each built by its factory
 * object the first time its value is read. initialize must run before anything reads appContext,
 * including factories such as HeadersInterceptorProvider; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package io.privonor.core.net

import android.content.Context

object ServiceLocator {
    @Volatile
    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    fun initialize(context: Context) {
        // Later calls return early, so the first context given is kept. The check sits outside the
        // lock, so two concurrent first calls may both assign, each storing an application
        // context.
        if (::appContext.isInitialized) return
        synchronized(this) {
            // Keeping applicationContext rather than the passed context avoids holding an activity
            // for the life of the process.
            appContext = context.applicationContext
        }
    }

    /**
     * A lazy with no mode argument is synchronized, so each factory runs at most once even under
     * concurrent access.
     */
    val sessionStoreHolder = lazy(SessionStoreHolderFactory)
    val storageHolder = lazy(StorageHolderFactory)
    val sessionHolder = lazy(SessionHolderFactory)
    val prefsHolder = lazy(PrefsHolderFactory)
    val trackerHolder = lazy(TrackerHolderFactory)
    val sdkInfoProvider = lazy(SdkInfoProviderFactory)
    val headersInterceptor = lazy(HeadersInterceptorProvider)
    val workerHolder = lazy(WorkerHolderFactory)
    val networkHolder = lazy(NetworkHolderFactory)
    val loggerHolder = lazy(LoggerHolderFactory)
    val apiHolder = lazy(ApiHolderFactory)
    val imageLoaderHolder = lazy(ImageLoaderHolderFactory)
    val authHolder = lazy(AuthHolderFactory)
    val advertisingIdHolder = lazy(AdvertisingIdHolderFactory)
    val passkeyClientHolder = lazy(PasskeyClientHolderFactory)
    val locale = lazy(LocaleFactory)
    val timerHolder = lazy(TimerHolderFactory)
    val pollHolder = lazy(PollHolderFactory)
    val appInfoHolder = lazy(AppInfoHolderFactory)
    val settingsHolder = lazy(SettingsHolderFactory)
    val dbHolder = lazy(DbHolderFactory)
    val networkStateHolder = lazy(NetworkStateHolderFactory)
    val installHolder = lazy(InstallHolderFactory)
    val usageHolder = lazy(UsageHolderFactory)
    val cacheHolder = lazy(CacheHolderFactory)
    val jsonHolder = lazy(JsonHolderFactory)
    val idHolder = lazy(IdHolderFactory)
    val executorHolder = lazy(ExecutorHolderFactory)
    val rewardHolder = lazy(RewardHolderFactory)
    val sdkMonitor = lazy(SdkMonitorFactory)
    val deviceHolder = lazy(DeviceHolderFactory)
    val eventHolder = lazy(EventHolderFactory)
    val schedulerHolder = lazy(SchedulerHolderFactory)
    val configStore = lazy(ConfigStoreFactory)

    @JvmStatic
    val sessionStore : SessionStore
        get() = sessionStoreHolder.value
}
