/*
 * Gson-mapped settings for a whole ad response: no-fill tracking URLs, a refresh interval in
 * seconds, a query id and raw extras.
 */
package app.ads.config

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

data class ParentCommonConfig(
  @SerializedName("nofill_urls") val noFillUrls: List<String>,
  @SerializedName("refresh_interval") val refreshIntervalInSeconds: Long,
  @SerializedName("gws_query_id") val gwsQueryId: String,
  @SerializedName("response_info_extras") val responseInfoExtras: JsonObject,
)
