/*
 * Collects the SDK's static helpers. SdkUtils resolves a context, checks the app's usage,
 * notification and accessibility permissions, saves and loads the raw campaigns JSON, and parses
 * server dates. DeviceUtils reports root signs, device size class, country and time zone for a
 * device profile. LocaleUtil gives the locale that DeviceUtils.getFallbackCountry reads. None of
 * these objects hold state; each call reads the system or the file again.
 */
package io.privonor.sdk.internal

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import io.privonor.core.net.ServiceLocator
import org.json.JSONArray
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SdkUtils {
    /** The given context, or the one the SDK was initialised with; null when there is neither. */
    @JvmStatic
    fun resolveContext(context: Context?): Context? = context ?: try {
        ServiceLocator.appContext
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    @JvmStatic
    fun getContext(context: Context?): Context? = resolveContext(context)

    /** Whether the app may read the usage statistics of other apps. */
    @JvmStatic
    fun isUsageAllowed(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        // checkOpNoThrow reports a denied op through its result code instead of throwing.
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        // Only MODE_ALLOWED counts as allowed, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun canShowNotifications(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun hasAccessibilityPermission(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        // True only when at least one enabled accessibility service, of any feedback type, is
        // declared in this app's own package.
        return manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .any { it.resolveInfo?.serviceInfo?.packageName == context.packageName }
    }

    /** Keeps the raw campaigns of the last fetch in the SDK's files, where the catalogue reads them. */
    @JvmStatic
    fun storeCampaigns(context: Context, campaigns: JSONArray) {
        // mkdirs creates the "privonor" folder on first use, and writeText replaces the whole
        // previous file.
        campaignsFile(context).apply { parentFile?.mkdirs() }.writeText(campaigns.toString())
    }

    /** The campaigns of the last fetch, or an empty array. */
    @JvmStatic
    fun loadCampaigns(context: Context): JSONArray {
        val file = campaignsFile(context)
        // A file holding invalid JSON makes the JSONArray constructor throw a JSONException.
        return if (file.exists()) JSONArray(file.readText()) else JSONArray()
    }

    private fun campaignsFile(context: Context) = File(context.filesDir, "privonor/campaigns.json")

    /** An ISO-8601 UTC date ("2024-05-01T10:00:00Z", with or without milliseconds), or null. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        // Patterns are tried from most to least specific. "2024-05-01T10:00:00Z" fails the
        // milliseconds pattern and parses with the second one, while "2024-05-01" reaches the
        // date-only pattern and becomes midnight UTC.
        if (text.isNullOrEmpty()) return null
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd")) {
            try {
                // A new formatter is built on each try because SimpleDateFormat keeps mutable
                // state, and a parse failure just moves on to the next pattern.
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
            } catch (ignored: Exception) {
            }
        }
        return null
    }
}

object DeviceUtils {
    @JvmStatic
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    @JvmStatic
    fun getDeviceType(context: Context): String =
        if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"

    /** The country of the SIM or network, lower case, or "unknown". */
    @JvmStatic
    fun getCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // The SIM country is preferred, and the network country is used only when the SIM gives no
        // two-letter code, so a SIM code of "US" returns "us".
        val iso = tm?.simCountryIso?.takeIf { it.length == 2 } ?: tm?.networkCountryIso?.takeIf { it.length == 2 }
        return iso?.lowercase(Locale.US) ?: "unknown"
    }

    /** The country of the device's locale. */
    @JvmStatic
    fun getFallbackCountry(context: Context): String =
        LocaleUtil.getLocale(context).country.lowercase(Locale.US).ifEmpty { "unknown" }

    @JvmStatic
    fun isUsageAllowed(context: Context): Boolean = SdkUtils.isUsageAllowed(context)

    /**
     * This is the device zone's id, such as "Europe/Paris", not an offset.
     */
    @JvmStatic
    fun getTimezone(): String = TimeZone.getDefault().id
}

object LocaleUtil {
    @JvmStatic
    fun getLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        // The first locale in the configuration's list is the user's top choice, and the default
        // locale covers an empty list.
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
