/*
 * Gson-mapped settings for one ad, where each annotation binds a field to its JSON key, so payload
 * names must match the annotation strings. The class holds per-event tracking URL lists, flags,
 * and raw JSON for recursive requests and signal collection.
 */
package app.ads.config

import android.os.Bundle

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

/**
 * rewardsBundles is the only mutable field, so it can be replaced after parsing. It and the signal
 * collection array are the only nullable fields.
 */
data class ParentAdConfig(
  @SerializedName("initial_ad_unit_id") val innerAdUnitId: String,
  @SerializedName("ad_source_name") val adSourceName: String,
  @SerializedName("click_urls") val clickUrls: List<String>,
  @SerializedName("imp_urls") val impressionUrls: List<String>,
  @SerializedName("manual_tracking_urls") val manualTrackingUrls: List<String>,
  @SerializedName("fill_urls") val fillUrls: List<String>,
  @SerializedName("video_start_urls") val videoStartUrls: List<String>,
  @SerializedName("video_reward_urls") val videoRewardsUrls: List<String>,
  @SerializedName("video_complete_urls") val videoCompleteUrls: List<String>,
  @SerializedName("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
  @SerializedName("recursive_request_parameters") val recursiveRequestParameters: JsonObject,
  @SerializedName("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
  @SerializedName("rewards") var rewardsBundles: List<Bundle>?,
  @SerializedName("recursive_signal_collection")
  val recursiveSignalCollectionConfig: JsonArray?,
)
