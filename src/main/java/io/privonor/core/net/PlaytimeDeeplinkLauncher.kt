/*
 * Opens offerwall, campaign-detail and chatbot pages. Each start method builds a query map and a
 * bundle path, then hands both to launchDeepLink. launchDeepLink either builds a URL for an
 * external view, or checks that an offerwall bundle is usable, starts app tracking, resets the
 * session options and starts PrivonorActivity with the path and map as extras. Missing context, a
 * missing bundle and launch failures all surface as PlaytimeException.
 */
package io.privonor.core.net

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.SdkUtils
import io.privonor.sdk.studio.PlaytimeCampaign
import java.io.File
import java.util.HashMap
import java.util.Locale

/**
 * Opens offerwall pages in PrivonorActivity, or through an ACTION_VIEW intent when isWebViewSDK is
 * true.
 */
internal class PlaytimeDeeplinkLauncher {

    /**
     * Resolved when the launcher is constructed, so ServiceLocator must be ready before any
     * instance is created.
     */
    val config: ConfigStore = ServiceLocator.configStore.value

    @Throws(PlaytimeException::class)
    fun startOfferwall(activity: Activity) {
        // These entries become the activity's bundle_query_map extra, or the query string on the
        // external path.
        val campaignBundleConfig: HashMap<String, String> = HashMap()
        campaignBundleConfig["use_deep_link"] = "true"
        campaignBundleConfig["to_my_campaigns"] = "true"
        campaignBundleConfig["integration-type"] =
                "studio"

        launchDeepLink(
                activity,
                "offerwall",
                campaignBundleConfig,
                null,
                false
        )
    }

    @Throws(PlaytimeException::class)
    fun startCampaignDetails(activity: Activity, campaign: PlaytimeCampaign) {
        val campaignBundleConfig: HashMap<String, String> = HashMap()
        campaignBundleConfig["use_deep_link"] = "true"
        campaignBundleConfig["integration-type"] =
                "studio"

        // A campaign with no install time opens its plain details page; an installed one opens
        // installed-campaign. Example: appID abc installed gives details/installed-campaign/abc.
        if (campaign.installedAt == null) {
            launchDeepLink(
                    activity,
                    "details/campaign/${campaign.appID}",
                    campaignBundleConfig,
                    null,
                    false
            )
        } else {
            launchDeepLink(
                    activity,
                    "details/installed-campaign/${campaign.appID}",
                    campaignBundleConfig,
                    null,
                    false
            )
        }
    }

    @Throws(PlaytimeException::class)
    fun startCampaignDetailsWithToken(activity: Activity, token: String, campaignAppId: String) {
        val campaignBundleConfig: HashMap<String, String> = HashMap()
        campaignBundleConfig["use_deep_link"] = "true"
        // The token travels only as an entry in the query map.
        campaignBundleConfig["studio_sdk_token"] = token
        campaignBundleConfig["integration-type"] =
                "studio"

        launchDeepLink(
                activity,
                "details/campaign/$campaignAppId",
                campaignBundleConfig,
                null,
                false
        )
    }

    @Throws(PlaytimeException::class)
    fun launchDeepLink(
            activity: Activity,
            bundlePath: String,
            bundleConfig: HashMap<String, String>,
            anyUrl: String?,
            isWebViewSDK: Boolean
    ) {
        if (isWebViewSDK) {
            // Joins entries as key=value with & between them but not after the last. Example: two
            // entries a=1 and b=2 give a=1&b=2, in HashMap iteration order. Values are appended as
            // they are, without encoding.
            val queryParameters = StringBuilder()
            var counter = 0
            for (key in bundleConfig.keys) {
                queryParameters.append(key).append("=").append(bundleConfig[key])
                counter++
                if (counter != bundleConfig.size) {
                    queryParameters.append("&")
                }
            }
            val params = queryParameters.toString()
            // The full URI is anyUrl, then bundlePath, then ? and the parameters.
            val uri =
                    Uri.parse(anyUrl + bundlePath + "?" + params)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            activity.run {
                // A null context stops the launch with CONTEXT_IS_NULL before any check or side
                // effect.
                val context = SdkUtils.getContext(this) ?: run {
                    Logger.log("Cannot deeplink because the context is null.")
                    throw PlaytimeException.Errors.CONTEXT_IS_NULL.throwable
                }

                val useLocalCopyForOfferWall =
                        config.storage.get("ba", false)

                val useHostedBundle =
                        config.storage.get("config_UseHostedBundle", false)

                val path =
                        "${context.filesDir.absolutePath}/privonor/ow"

                val htmlFile = File("$path/index.html")

                // The launch fails only when all three are missing. Example: no index.html but
                // "ba" true still proceeds, as does a true config_UseHostedBundle.
                if (!htmlFile.exists() && !useLocalCopyForOfferWall && !useHostedBundle) {
                    Logger.log("Cannot deeplink because the bundle is not available.")
                    throw PlaytimeException.Errors.BUNDLE_NOT_AVAILABLE.throwable
                }
                // startAppActivityTracking catches its own exceptions, so errors reaching this
                // catch come from the session reset or the intent; all are rethrown wrapped in
                // PlaytimeException.
                try {
                    AppTrackingStarter.startAppActivityTracking(context)
                    // Session options return to defaults on every in-app launch.
                    ServiceLocator.sessionStore.options = PlaytimeOptions()
                    val intent = Intent(context, PrivonorActivity::class.java)
                    intent.putExtra("bundle_path", bundlePath)
                    intent.putExtra("bundle_query_map", bundleConfig)
                    // The three start methods pass null for anyUrl, so only startChatbot can add
                    // this extra.
                    if (anyUrl != null) {
                        intent.putExtra("webview_url", anyUrl)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    Logger.log("w", "Pokemon", null, e)
                    Logger.log("Could not create deeplink Intent.")
                    throw PlaytimeException(e)
                }
            }
        }
    }

    @Throws(PlaytimeException::class)
    fun startChatbot(activity: Activity, campaign: PlaytimeCampaign?) {
        val prefsHolder: PrefsHolder = ServiceLocator.prefsHolder.value

        // Identifiers come from config storage under short keys and are sent as the chatbot's
        // query parameters.
        val privonorId = config.storage.get("f", "")
        val userId = config.storage.get("g", "")

        val sdkHash = config.storage.get("h", "")
        val gaid = config.storage.get("c", "")
        val sessionId = config.storage.get("aj", "")
        val lang = setOf("en", "de", "es", "fr", "it", "ja", "ko", "pl", "pt", "tr", "in")

        val queryParams = HashMap<String, String>()

        // Uses the device language when it is in the supported set, otherwise en. Example: de
        // stays de, while zh becomes en.
        var countryCode = "en"
        Locale.getDefault().language?.let {
            countryCode = if (lang.contains(it)) it
            else "en"
        }

        queryParams["SDKHash"] = sdkHash
        queryParams["language"] = countryCode
        queryParams["userUUID"] = privonorId
        queryParams["user_id"] = userId
        queryParams["gaid"] = gaid
        queryParams["platform"] = "android"
        queryParams["session_id"] = sessionId

        // app_id is added only when a campaign with a non-null appID is given.
        campaign?.appID?.let {
            queryParams["app_id"] = it
        }

        // The chatbot opens externally unless config_EnableInAppWebViewChatbot is true. In that
        // case it goes through PrivonorActivity, which still requires the bundle check above.
        launchDeepLink(
                activity,
                "legal/cb/index.html",
                queryParams,
                "https://prod.offerwall.example/",
                !prefsHolder.storage.get(
                        "config_EnableInAppWebViewChatbot",
                        false
                )
        )
    }

}
