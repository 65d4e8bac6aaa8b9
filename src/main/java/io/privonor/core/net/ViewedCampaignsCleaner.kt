/*
 * Drops viewed campaigns that CampaignValidity rejects, working on a copy of the map, then
 * persists the filtered copy and puts it back on the holder; a null map is treated as empty.
 */
package io.privonor.core.net

import io.privonor.utils.Time
import java.util.HashMap

internal class ViewedCampaignsCleaner(
    val viewTrackingTimeHolder: ViewTrackingTimeHolder,
    val executeEngagementConfigStateHolder: EngagementConfigStateHolder
) {
    fun removeInvalidCampaigns() {
        val holder = viewTrackingTimeHolder
        val campaignIsValid = CampaignValidity(this)
        // The copy lets entries be removed during iteration without touching the holder's current
        // map until the end.
        val campaigns = HashMap(holder.viewedCampaigns ?: emptyMap())
        val iterator = campaigns.entries.iterator()
        while (iterator.hasNext()) {
            if (!campaignIsValid(iterator.next().value)) {
                iterator.remove()
            }
        }
        holder.storage.trySetObjectMap("viewedCampaigns", campaigns, Time::class.java)
        holder.viewedCampaigns = campaigns
    }
}
