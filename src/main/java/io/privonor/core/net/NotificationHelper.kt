/*
 * Shows reward notifications. It makes sure the channel exists, picks a language-specific template
 * from the config store with a string resource as fallback, fills the template's {name} tokens
 * from the reward entry, and posts an auto-cancelling notification with a circular icon for the
 * rewarded package. Time-based rewards and all other rewards differ only in the template key
 * suffix. showRewardNotificationOrToast shows a toast instead when notifications are not allowed.
 */
package io.privonor.core.net

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import io.privonor.sdk.R
import io.privonor.sdk.internal.SdkUtils
import java.util.Locale

object NotificationHelper {
    /**
     * The builder uses the same ID, so notifications go to the channel created just before them.
     */
    private const val DEFAULT_CHANNEL_ID = "playtime_default"

    /**
     * Shows a local system notification on the device.
     */
    @JvmStatic
    fun showRewardNotification(context: Context, rewardEntry: RewardEntry) {
        // Runs on every show; NotificationManager accepts an existing channel ID and updates its
        // name and description.
        createNotificationChannel(context)

        // Create notification content
        val contentText: String
        // check reward type
        if (rewardEntry.type === RewardType.TIME_BASED) {
            var builtText = context.resources.getString(
                R.string.fg_notification_2_title_value_currency, rewardEntry.rewardAmount, rewardEntry.currency
            )
            // current device language
            val currentDeviceLanguage = Locale.getDefault().language
            // Languages outside the listed set fall back to en, so a device set to nl looks up
            // en_playtime_reward_notification.
            var language: String? = "en"
            if (currentDeviceLanguage != null) {
                when (currentDeviceLanguage) {
                    "ko", "de", "pl", "es", "ja", "tr", "fr", "pt", "it", "in", "en" -> language =
                        currentDeviceLanguage
                }
            }
            val templateKey = language + "_playtime_reward_notification"

            // A missing key and a null result both become empty, so the resource text is kept.
            val template = ServiceLocator.configStore.value.storage.get(templateKey, "") ?: ""
            if (template.isNotEmpty()) {
                val params = mapOf(
                    "reward_amount" to rewardEntry.rewardAmount,
                    "currency" to rewardEntry.currency,
                    "app_name" to rewardEntry.appName
                )

                val resolver = PlaceholderResolver(params)
                // Matches one brace pair with no nested braces and captures its inner name, so
                // {currency} captures currency.
                val pattern = Regex("\\{([^{}]*)\\}")
                // Each match is replaced by what the resolver returns for it, using the three
                // reward parameters.
                builtText = pattern.replace(template, resolver)
            }
            contentText = builtText
        } else {
            var builtText = context.resources.getString(
                R.string.fg_notification_2_title_value_currency, rewardEntry.rewardAmount, rewardEntry.currency
            )
            // current device language
            val currentDeviceLanguage = Locale.getDefault().language
            var language: String? = "en"
            if (currentDeviceLanguage != null) {
                when (currentDeviceLanguage) {
                    "ko", "de", "pl", "es", "ja", "tr", "fr", "pt", "it", "in", "en" -> language =
                        currentDeviceLanguage
                }
            }
            // Same lookup as the time-based branch, but under a key such as
            // de_advance_reward_notification.
            val templateKey = language + "_advance_reward_notification"

            val template = ServiceLocator.configStore.value.storage.get(templateKey, "") ?: ""
            if (template.isNotEmpty()) {
                val params = mapOf(
                    "reward_amount" to rewardEntry.rewardAmount,
                    "currency" to rewardEntry.currency,
                    "app_name" to rewardEntry.appName
                )

                val resolver = PlaceholderResolver(params)
                val pattern = Regex("\\{([^{}]*)\\}")
                builtText = pattern.replace(template, resolver)
            }
            contentText = builtText
        }

        // setTimeoutAfter dismisses the notification after 5000 ms, and auto-cancel removes it
        // when it is tapped.
        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setContentTitle(rewardEntry.title)
            .setTicker(rewardEntry.title)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.privonor_sdk_ic_games)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setTimeoutAfter(5000L)
            .setOngoing(false)
            .setAutoCancel(true)

        // Create notification image
        val icon = BitmapUtils.loadIcon(context, rewardEntry.packageName)
        // When no icon is found, the notification is posted without a large image.
        if (icon != null) {
            val roundedIcon = RoundedBitmapDrawableFactory.create(context.resources, icon)
            roundedIcon.isCircular = true
            val finalIcon = BitmapUtils.toBitmap(roundedIcon)
            builder.setLargeIcon(finalIcon)
        }

        // Tag and ID both come from the package name, so a new reward for the same package
        // replaces the earlier notification instead of stacking.
        val notificationId = rewardEntry.packageName.hashCode() + 84751
        val notification = builder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(rewardEntry.packageName, notificationId, notification)
    }

    @JvmStatic
    fun createNotificationChannel(context: Context) {
        val name: CharSequence = context.getString(R.string.privonor_sdk_channel_default_name)
        val description: String = context.getString(R.string.privonor_sdk_channel_default_description)
        // High importance lets notifications on this channel appear on screen as heads-up
        // notifications.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, name, importance)
        channel.description = description
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun showRewardNotificationOrToast(context: Context, viewRewardNotification: RewardEntry) {
        try {
            // When canShowNotifications returns false, a RewardToast is shown instead.
            if (SdkUtils.canShowNotifications(context)) {
                showRewardNotification(context, viewRewardNotification)
            } else {
                RewardToast.show(context, viewRewardNotification)
            }
        } catch (e: Exception) {
            // An exception from either path is logged as a warning and is not rethrown.
            Logger.log("w", "NotificationHelper", "Exception while displaying reward toast", e)
        }
    }
}
