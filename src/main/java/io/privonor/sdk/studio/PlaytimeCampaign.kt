package io.privonor.sdk.studio

/**
 * Represents a Playtime campaign
 */
data class PlaytimeCampaign(
    /**
     * Unique identifier of the campaign
     */
    var campaignUUID: String?,

    /**
     * Name of the app the campaign is for.
     */
    val appName: String,

    /**
     * Description of the app the campaign is for.
     */
    val appDescription: String,

    /**
     * Unique identifier of the app the campaign is for.
     */
    val appID: String,


    /**
     * Date when the user installed the app.
     */
    val installedAt: String?,

    /**
     * Date when the user uninstalled the app.
     */
    val uninstalledAt: String?,

    val rewardingExpiresAfter: Int?,

    /**
     * Date when rewarding for the app expires.
     */
    val rewardingExpiresAt: String?,

    /**
     * Expiry date of the campaign.
     */
    val campaignExpiresAt: String?,

    /**
     * Details of the task.
     */
    val eventConfig: EventConfig?,
    /**
     * The category the app belongs to.
     */
    val appCategory: String?,
    /**
     * The type of the campaign
     */
    val campaignType: String?,
    val featuredPosition: Int?,
    val score: Float?,
    val image: PlaytimeMedia?,
    val video: PlaytimeMedia?,
    val iconImage: String?,

    val promotion: PlaytimePromotion?,
    val isCompleted: Boolean,
) {

    /**
     * The three action lists and multipliersActions are never null, so an absent group is an empty
     * list. The coin totals are nullable and stored apart from the lists, and nothing here keeps a
     * total equal to the sum of its actions.
     */
    data class EventConfig(
        val sequentialActions: List<PlaytimeRewardAction>,
        val bonusActions: List<PlaytimeRewardAction>,
        val timeBasedActions: List<PlaytimeRewardAction>,
        val totalCoinsCollected: Int?,
        val totalCoinsPossible: Int?,
        val secondsToNextLevel: Int?,
        val totalOriginalCoinsPossible: Int?,
        val cashbackReward: PlaytimeCashbackConfig?,
        val multipliersActions: List<PlaytimeRewardActionMultiplier>,
        val totalSequentialCoins: Int?,
        val totalOriginalSequentialCoins: Int?,
        val totalBonusCoins: Int?,
        val totalOriginalBonusCoins: Int?,
    )

    /**
     * completedRewards and pendingRewards are nullable independently, so either may be missing
     * while the other is present.
     */
    data class PlaytimeCashbackConfig(
        val exchangeRate: Float?,
        val cashbackDescription: String?,
        val maxLimitPerCampaignUSD: Float?,
        val maxLimitPerCampaignCoins: Float?,
        val completedRewards: PlaytimeCashbackReward?,
        val pendingRewards: PlaytimeCashbackReward?,
    )

    /**
     * events cannot be null but totalCoins can, so an empty events list may sit beside any total,
     * or none.
     */
    data class PlaytimeCashbackReward(
        val totalCoins: Int?,
        val events: List<PlaytimeCashbackRewardEvent>,
    )

    data class PlaytimeCashbackRewardEvent(
        val coins: Int?,
        val processAt: String?,
        val receivedAt: String?,
    )


    /**
     * Both orientations are nullable, so a media value may carry neither.
     */
    data class PlaytimeMedia(
        val portrait: String?,
        val landscape: String?,
    )

    /**
     * Start and end times stay as raw strings and are not parsed here.
     */
    data class PlaytimePromotion(
        val name: String?,
        val promotionDescription: String?,
        val boostFactor: Float?,
        val startTime: String?,
        val endTime: String?,
        val targetingType: String?,
    )

    /**
     * taskType and amount are the only fields that cannot be null; every other field may be null.
     */
    data class PlaytimeRewardAction(
        val name: String?,
        val taskDescription: String?,
        val level: Int?,
        val taskType: String,
        val playDuration: Int?,
        val amount: Int,
        val rewardedAt: String?,
        val rewardsCount: Int?,
        val completedRewards: Int?,
        val timedCoinsDuration: Int?,
        val timedCoins: Int?,
        val originalCoins: Int?,
        val isTimed: Boolean?,
        val isRewardedForPromotion: Boolean?,
        val boosterExpiresAt: String?,
    )

    data class PlaytimeRewardActionMultiplier(
        val eventName: String?,
        val eventDescription: String?,
        val multiplierFactorPercentage: Int?,
        val multiplierLevels: Int?,
        val status: String?,
        val usedLevels: Int?,
    )
}
