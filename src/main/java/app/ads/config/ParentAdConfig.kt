package app.ads.config

import android.os.Bundle

import com.google.gson.g_2
import com.google.gson.m_2

import json.JsonName

data class ParentAdConfig(
  @JsonName("initial_ad_unit_id") val innerAdUnitId: String,
  @JsonName("ad_source_name") val adSourceName: String,
  @JsonName("click_urls") val clickUrls: List<String>,
  @JsonName("imp_urls") val impressionUrls: List<String>,
  @JsonName("manual_tracking_urls") val manualTrackingUrls: List<String>,
  @JsonName("fill_urls") val fillUrls: List<String>,
  @JsonName("video_start_urls") val videoStartUrls: List<String>,
  @JsonName("video_reward_urls") val videoRewardsUrls: List<String>,
  @JsonName("video_complete_urls") val videoCompleteUrls: List<String>,
  @JsonName("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
  @JsonName("recursive_request_parameters") val recursiveRequestParameters: m_2,
  @JsonName("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
  @JsonName("rewards") var rewardsBundles: List<Bundle>?,
  @JsonName("recursive_signal_collection")
  val recursiveSignalCollectionConfig: g_2?,
)
