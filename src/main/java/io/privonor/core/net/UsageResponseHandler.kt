/*
 * Processes a backend usage response off the main thread. For each package in AppUsages, it
 * compares the backend usage in milliseconds with the locally stored usage, finds the reward
 * levels newly crossed, and notifies the user of rewards, top-ups and any server notification.
 * Each matched record then takes the backend usage, is synced, and all matched records are saved
 * together before a "bg" timestamp is written. Unknown packages, frontend-ahead mismatches and
 * exceptions become usage-collection analytics events, and the repository is closed in every case.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.LocaleUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import org.json.JSONObject

internal class UsageResponseHandler(private val context: Context, tag: String?) :
    ResponseCallback() {
    public override fun onResponse(response: JSONObject) {
        // onResponse returns at once; parsing and notifications run on the CPU executor.
        ExecutorHolder.executorScope.value.cpu { handleUsageResponse(context, response) }
    }

    override fun onFailure(error: RequestError) {
        super.onFailure(error)
    }

    companion object {
        /**
         * Callable from Java as a static method; it catches every Exception itself and does not
         * rethrow.
         */
        @JvmStatic
        fun handleUsageResponse(context: Context, response: JSONObject) {
            try {
                Logger.log("d", "Playtime", "handleUsageResponse $response", null)
                val appUsages = response.optJSONObject("AppUsages")
                val notification = response.optJSONObject("Notification")
                // The optional Notification block is parsed once and reused for every package in
                // the loop.
                var message: AppMessage? = null
                if (notification != null) {
                    message = AppMessage(notification)
                }
                if (appUsages != null) {
                    // Sized to the package count, but only packages found locally and not flagged
                    // as frontend-ahead are added.
                    val records = ArrayList<AppUsageRecord>(appUsages.length())
                    val usageRepository = UsageRepository.get(context)

                    val keys = appUsages.keys()
                    while (keys.hasNext()) {
                        val packageName = keys.next()
                        // optLong gives 0 when the value is missing or not a number; the value is
                        // in milliseconds and is divided by 1000 for level lookups.
                        val backendUsage = appUsages.optLong(packageName)
                        val usageRecord = usageRepository.getRecord(packageName)
                        if (usageRecord == null) {
                            // The backend confirmed a package that is missing locally: report it and skip it.
                            AnalyticsEvent("usage-collection").apply {
                                this.message =
                                    "Could not find partner app after sending usage " + RewardNotifier.partnerDescription(
                                        context
                                    )
                                extras["PartnerAppPackageName"] = packageName
                                extras["Usage"] = backendUsage
                            }.send()
                            continue
                        }

                        Logger.log("i", "Playtime", "One USAGE collection submitted for - $packageName", null)
                        val frontendUsage = usageRecord.usage
                        // Both snapshots are looked up by whole seconds, so remainders are
                        // dropped; for example, 90500 ms becomes 90.
                        val snapshotFrontend = usageRepository.snapshotAt(packageName, frontendUsage / 1000)
                        val snapshotBackend = usageRepository.snapshotAt(packageName, backendUsage / 1000)

                        val configStore = ServiceLocator.configStore.value
                        // topup stays 0 unless repeat top-ups are enabled and the backend snapshot
                        // equals the package's latest snapshot.
                        var topup = 0L
                        if (snapshotBackend != null) {
                            val repeatTopUps =
                                configStore.get(
                                    "config_RepeatMaxLevel",
                                    Boolean::class.javaObjectType,
                                    false
                                )
                            if (repeatTopUps) {
                                val repeatingSnapshot = usageRepository.latestSnapshot(packageName)
                                if (snapshotBackend == repeatingSnapshot) {
                                    val frontendLevelSeconds =
                                        usageRepository.sumUsageUntil(
                                            packageName,
                                            snapshotFrontend?.level ?: 0
                                        )
                                    val levelUsage =
                                        usageRepository.sumUsageUntil(
                                            packageName,
                                            repeatingSnapshot!!.level
                                        )
                                    // Top-up seconds are the usage gap minus the seconds already
                                    // paid as level rewards. For example, with backend 5000 s,
                                    // frontend 3000 s, latest level sum 3600 and frontend level
                                    // sum 1800, the result is 5000-3000-(3600-1800)=200 s. With
                                    // duration 60 and reward 5, integer division gives
                                    // 200/60*5=15. A negative gap gives no top-up, and a duration
                                    // of 0 throws ArithmeticException, which the outer catch
                                    // reports.
                                    val topupSeconds =
                                        backendUsage / 1000 - frontendUsage / 1000 - (levelUsage - frontendLevelSeconds)
                                    topup = topupSeconds / repeatingSnapshot.duration * repeatingSnapshot.reward
                                }
                            }
                        }

                        // The mismatch is recognized only when the frontend is on a level and the
                        // backend is on none; that package is reported, not updated, and not
                        // saved.
                        if (snapshotBackend == null && snapshotFrontend != null) {
                            AnalyticsEvent("usage-collection").apply {
                                this.message = "Frontend has more usage than backend"
                                extras["BackendUsage"] = backendUsage
                                extras["FrontendUsage"] = frontendUsage
                                extras["CurrentRewardLevel"] = snapshotFrontend.level
                                extras["UsageAppPackageName"] = packageName
                            }.send()
                        } else {
                            // A missing snapshot counts as level 0 and duration 0.
                            val frontendRewardLevel = snapshotFrontend?.level ?: 0
                            val backendRewardLevel = snapshotBackend?.level ?: 0
                            val levelDuration = snapshotBackend?.duration ?: 0L

                            val suppressToast = configStore.get(
                                "config_SuppressRewardToast",
                                Boolean::class.javaObjectType, false
                            )
                            val currency = configStore.get("config_Currency", String::class.java, "rewards")
                            val isCashCurrency = configStore.get(
                                "config_IsCashCurrency", Boolean::class.javaObjectType,
                                false
                            )
                            val entry = RewardEntry(RewardType.TIME_BASED).apply {
                                    this.appName = usageRecord.appName
                                    this.currency = currency
                                    this.packageName = usageRecord.packageName
                            }

                            // A server notification is shown for each matched package with amount
                            // "0" before any reward notice; entry.amount is overwritten if a
                            // reward follows.
                            if (message != null) {
                                entry.amount = "0"
                                entry.notificationText = message.message
                                RewardNotifier.notifyMessage(message, entry, context)
                            }

                            // A reward is looked up only when toasts are not suppressed and the
                            // backend level is above the frontend level; for example, levels 2 to
                            // 4 call rewardForLevels(pkg, 2, 4).
                            val userReward = if (suppressToast || backendRewardLevel <= frontendRewardLevel) 0L else usageRepository.rewardForLevels(
                                    packageName, frontendRewardLevel, backendRewardLevel
                            )
                            if (userReward > 0) {
                                entry.amount =
                                    if (isCashCurrency) {
                                        // Cash amounts are treated as minor units, so 1234 is
                                        // formatted as 12.34 (or the locale's form, such as 12,34)
                                        // with the currency symbol blanked out.
                                        val currencyFormat =
                                            NumberFormat.getCurrencyInstance(LocaleUtil.getLocale(context)) as DecimalFormat
                                        val symbols = currencyFormat.decimalFormatSymbols
                                        symbols.currencySymbol = ""
                                        currencyFormat.decimalFormatSymbols = symbols
                                        currencyFormat.format(userReward / 100.0)
                                    } else userReward.toString()
                                // snapshotBackend is non-null here: with a null backend snapshot,
                                // either the frontend one is null too, so both levels are 0 and
                                // there is no reward, or the mismatch branch was taken.
                                RewardNotifier.notifyReward(
                                    message,
                                    entry,
                                    context,
                                    levelDuration,
                                    snapshotBackend!!.description
                                )
                            }

                            // A top-up notice needs equal levels while a level reward needs a
                            // higher backend level, so one pass gives a package at most one of the
                            // two.
                            if (!suppressToast && frontendRewardLevel == backendRewardLevel && topup > 0L) {
                                entry.amount = if (isCashCurrency) {
                                    val currencyFormat =
                                        NumberFormat.getCurrencyInstance(LocaleUtil.getLocale(context)) as DecimalFormat
                                    val symbols = currencyFormat.decimalFormatSymbols
                                    symbols.currencySymbol = ""
                                    currencyFormat.decimalFormatSymbols = symbols
                                    currencyFormat.format(topup / 100.0)
                                } else topup.toString()
                                RewardNotifier.notifyReward(
                                    message,
                                    entry,
                                    context,
                                    levelDuration,
                                    snapshotBackend!!.description
                                )
                            }

                            // The stored usage becomes the backend value, so later passes measure
                            // the frontend level from it.
                            usageRecord.usage = backendUsage
                            // lastRewardTime moves only when a new level was crossed, not for
                            // top-ups.
                            if (frontendRewardLevel < backendRewardLevel) {
                                usageRecord.lastRewardTime = System.currentTimeMillis()
                            }
                            Logger.log("d", "Playtime", "Set last reward time of ${usageRecord.packageName} to ${usageRecord.lastRewardTime} and usage to ${usageRecord.usage}", null)
                            val syncedApp = UsageSyncHelper.syncFlag
                            // Packages that need tracked usage sync only when their stored time
                            // ranges add up to more than 0 ms; all other packages sync
                            // unconditionally.
                            if (usageRecord.requiresTrackedUsage) {
                                val timeRanges = UsageRepository.get(context).getTimeRanges(usageRecord.packageName)
                                var durationInMs: Long = 0
                                for (i in timeRanges) {
                                    durationInMs += i.end - i.start
                                }
                                if (durationInMs > 0) UsageSyncHelper.sync(context, usageRecord.packageName)
                            } else {
                                UsageSyncHelper.sync(context, usageRecord.packageName)
                            }
                            records.add(usageRecord)
                        }
                    }
                    // Records are saved in one call after the loop, so an exception mid-loop saves
                    // none of the collected records.
                    usageRepository.saveRecords(records)

                    val currentTime = System.currentTimeMillis()
                    // bg is written only when the response contains AppUsages.
                    ServiceLocator.configStore.value.set("bg", currentTime)
                }
            } catch (e: Exception) {
                Logger.log("w", "Pokemon", null, e)
                AnalyticsEvent("usage-collection").apply {
                    this.message = "Exception while processing usage response"
                    extras["Response"] = response.toString()
                    exception = e
                }.send()
            } finally {
                // Runs after both success and failure, so each response ends with the repository
                // closed.
                UsageRepository.get(context).close()
            }
        }
    }
}
