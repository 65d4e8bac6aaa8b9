package io.privonor.core.net

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast

enum class RewardType { TIME_BASED, ADVANCE }

/** A reward to tell the member about. */
class RewardEntry(val type: RewardType) {
    var appName: String = ""
    var packageName: String = ""
    var currency: String = ""
    var amount: String = "0"
    var notificationText: String? = null

    /** The amount as shown in the message. */
    val rewardAmount: String get() = amount

    val title: String get() = notificationText ?: appName
}

/** Tells the member about rewards: a notification, or a toast when notifications are off. */
object RewardNotifier {
    /** The partner apps the SDK knows of, for a log line. */
    @JvmStatic
    fun partnerDescription(context: Context): String {
        val known = UsageRepository.get(context).getOptedOutApps()
        return "(${known.size} opted-out apps)"
    }

    @JvmStatic
    fun notifyMessage(message: AppMessage, entry: RewardEntry, context: Context) {
        entry.notificationText = message.message
        NotificationHelper.showRewardNotificationOrToast(context, entry)
    }

    /** Tells of a reward for reaching a level of [levelDuration] seconds, with the level's [description]. */
    @JvmStatic
    fun notifyReward(message: AppMessage?, entry: RewardEntry, context: Context, levelDuration: Long, description: String?) {
        if (message == null && description != null) entry.notificationText = description
        NotificationHelper.showRewardNotificationOrToast(context, entry)
    }
}

object RewardToast {
    @JvmStatic
    fun show(context: Context, entry: RewardEntry) {
        Toast.makeText(context, "${entry.title} +${entry.amount} ${entry.currency}", Toast.LENGTH_LONG).show()
    }
}

object BitmapUtils {
    /** The launcher icon of an installed app, or null. */
    @JvmStatic
    fun loadIcon(context: Context, packageName: String): Bitmap? = try {
        toBitmap(context.packageManager.getApplicationIcon(packageName))
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }
}
