package app.ads.config

import com.google.gson.m_2

import json.JsonName

/**
 * refresh_interval is read as seconds; nothing here converts it.
 */
data class ParentCommonConfig(
  @JsonName("nofill_urls") val noFillUrls: List<String>,
  @JsonName("refresh_interval") val refreshIntervalInSeconds: Long,
  @JsonName("gws_query_id") val gwsQueryId: String,
  @JsonName("response_info_extras") val responseInfoExtras: m_2,
)
