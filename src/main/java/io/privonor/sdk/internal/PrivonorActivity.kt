/*
 * Builds the catalogue screen in code from the campaigns saved on disk. onCreate reads the saved
 * JSON through SdkUtils.loadCampaigns, parses each entry into a PlaytimePartnerApp and maps it to
 * a PlaytimeCampaign for display, giving one row per campaign. A tap on a row passes that row's
 * PlaytimePartnerApp to executeEngagementClick. Nothing is fetched here, so the list reflects
 * whatever was last stored by SdkUtils.storeCampaigns.
 */
package io.privonor.sdk.internal

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.privonor.sdk.studio.PlaytimeCampaignMapper
import io.privonor.utils.toDp

/**
 * The catalogue screen: the page of the offerwall named by "bundle_path", listing the campaigns
 * of the member's last fetch. Tapping a campaign opens its tracking link.
 */
class PrivonorActivity : Activity() {

    /** The campaigns shown, in the order the server sent them. */
    lateinit var campaigns: List<PlaytimePartnerApp>
        /**
         * Only onCreate assigns the list, and because it is lateinit, reading it before onCreate
         * throws UninitializedPropertyAccessException.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent carries no "bundle_path" extra, the heading reads "offerwall".
        val path = intent.getStringExtra("bundle_path") ?: "offerwall"
        // With no stored file this is an empty array, and the screen then shows only the heading.
        val stored = SdkUtils.loadCampaigns(this)
        // Entries for which the parser gives null are dropped, and the rest keep their stored
        // order.
        campaigns = (0 until stored.length()).mapNotNull { PartnerAppParser.parse(stored.getJSONObject(it)) }

        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The 16 is turned into pixels with the display density, so at density 2.0 the padding
            // is 32 px on each side.
            val pad = 16.toDp()
            setPadding(pad, pad, pad, pad)
        }
        list.addView(TextView(this).apply {
            text = path
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
        })
        for (app in campaigns) {
            val campaign = PlaytimeCampaignMapper.constructCampaignFrom(app)
            list.addView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 12.toDp(), 0, 12.toDp())
                // The row is tagged with its campaign's app id, so a row can be matched to its
                // campaign.
                tag = campaign.appID
                addView(TextView(context).apply {
                    text = campaign.appName
                    textSize = 16f
                    setTypeface(typeface, Typeface.BOLD)
                })
                addView(TextView(context).apply { text = campaign.appDescription })
                // The coins line is added only when the campaign has an event config with a total,
                // so a total of 250 shows as "+250".
                campaign.eventConfig?.totalCoinsPossible?.let { coins ->
                    addView(TextView(context).apply { text = "+$coins" })
                }
                // Each listener captures the app of its own loop iteration, so a tap opens that
                // row's campaign.
                setOnClickListener {
                    app.executeEngagementClick(this@PrivonorActivity, object : PlaytimePartnerApp.ExecutionListener {
                        override fun onFinished() {}
                        // A failure is only logged and onFinished does nothing, so the screen
                        // stays open either way.
                        override fun onError(e: Exception) {
                            io.privonor.core.net.Logger.log("w", "Playtime", "Could not open the campaign", e)
                        }
                    })
                }
            })
        }
        // The list is full width and wraps its height, so once the rows outgrow the screen the
        // ScrollView scrolls them.
        setContentView(ScrollView(this).apply {
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
