/*
 * Builds a PlaytimeCampaign from a PlaytimePartnerApp. Some fields come from the app's parsed
 * properties, while the rest are read straight from its raw JSON. Nested event configs and their
 * action arrays are mapped by the private helpers. The str and int helpers turn a missing key or a
 * JSON null into a Kotlin null, so an absent field stays null instead of becoming "" or 0. Image,
 * video, promotion, cashback and multiplier fields are never taken from the JSON.
 */
package io.privonor.sdk.studio

import io.privonor.sdk.internal.PlaytimePartnerApp
import org.json.JSONArray
import org.json.JSONObject

/** Turns a campaign of the server into the studio's [PlaytimeCampaign]. */
object PlaytimeCampaignMapper {
    @JvmStatic
    fun constructCampaignFrom(app: PlaytimePartnerApp): PlaytimeCampaign {
        val json = app.json
        // An empty icon URL becomes null. Score is set only when its key exists, and a non-numeric
        // Score becomes NaN through optDouble.
        return PlaytimeCampaign(
            campaignUUID = app.campaignUUID,
            appName = app.appName,
            appDescription = app.appDescription,
            appID = app.appId,
            installedAt = json.str("InstalledAt"),
            uninstalledAt = json.str("UninstalledAt"),
            rewardingExpiresAfter = json.int("RewardingExpiresAfter"),
            rewardingExpiresAt = json.str("RewardingExpiresAt"),
            campaignExpiresAt = json.str("CampaignExpiresAt"),
            eventConfig = json.optJSONObject("EventConfig")?.let(::eventConfig),
            appCategory = json.str("AppCategory"),
            campaignType = json.str("CampaignType"),
            featuredPosition = json.int("FeaturedPosition"),
            score = if (json.has("Score")) json.optDouble("Score").toFloat() else null,
            image = null,
            video = null,
            iconImage = app.iconURL?.ifEmpty { null },
            promotion = null,
            isCompleted = app.isCompleted.get(),
        )
    }

    /**
     * Each action list that is absent becomes an empty list, while each absent coin total stays
     * null.
     */
    private fun eventConfig(json: JSONObject) = PlaytimeCampaign.EventConfig(
        sequentialActions = actions(json.optJSONArray("SequentialActions")),
        bonusActions = actions(json.optJSONArray("BonusActions")),
        timeBasedActions = actions(json.optJSONArray("TimeBasedActions")),
        totalCoinsCollected = json.int("TotalCoinsCollected"),
        totalCoinsPossible = json.int("TotalCoinsPossible"),
        secondsToNextLevel = json.int("SecondsToNextLevel"),
        totalOriginalCoinsPossible = json.int("TotalOriginalCoinsPossible"),
        cashbackReward = null,
        multipliersActions = emptyList(),
        totalSequentialCoins = json.int("TotalSequentialCoins"),
        totalOriginalSequentialCoins = json.int("TotalOriginalSequentialCoins"),
        totalBonusCoins = json.int("TotalBonusCoins"),
        totalOriginalBonusCoins = json.int("TotalOriginalBonusCoins"),
    )

    private fun actions(array: JSONArray?): List<PlaytimeCampaign.PlaytimeRewardAction> {
        // A missing array gives an empty list instead of null.
        if (array == null) return emptyList()
        // getJSONObject throws a JSONException when an element is not an object, which aborts the
        // whole mapping.
        return (0 until array.length()).map { i ->
            val a = array.getJSONObject(i)
            PlaytimeCampaign.PlaytimeRewardAction(
                name = a.str("Name"),
                taskDescription = a.str("TaskDescription"),
                level = a.int("Level"),
                taskType = a.optString("TaskType"),
                playDuration = a.int("PlayDuration"),
                amount = a.optInt("Amount"),
                rewardedAt = a.str("RewardedAt"),
                rewardsCount = a.int("RewardsCount"),
                completedRewards = a.int("CompletedRewards"),
                timedCoinsDuration = a.int("TimedCoinsDuration"),
                timedCoins = a.int("TimedCoins"),
                originalCoins = a.int("OriginalCoins"),
                isTimed = if (a.has("IsTimed")) a.optBoolean("IsTimed") else null,
                isRewardedForPromotion = if (a.has("IsRewardedForPromotion")) a.optBoolean("IsRewardedForPromotion") else null,
                boosterExpiresAt = a.str("BoosterExpiresAt"),
            )
        }
    }

    /**
     * optString turns a number into text, so 5 becomes "5".
     */
    private fun JSONObject.str(key: String): String? = if (has(key) && !isNull(key)) optString(key) else null
    /**
     * optInt also accepts numeric strings, so "5" gives 5. A key that is present but not numeric
     * gives 0, not null.
     */
    private fun JSONObject.int(key: String): Int? = if (has(key) && !isNull(key)) optInt(key) else null
}
