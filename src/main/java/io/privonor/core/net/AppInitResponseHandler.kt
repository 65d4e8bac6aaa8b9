/*
 * Handles the app-init HTTP response. On success it builds an InitResponse, hands it to
 * SessionStore to process and then store, queues business packages on the I/O executor and saves
 * tracking filters to SQLite. On HTTP 406 it still parses the error body and processes it before
 * the base error handling runs.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import java.net.HttpURLConnection
import org.json.JSONObject

class AppInitResponseHandler(
    val campaignSender: SessionStore,
    val context: Context?,
    val options: PlaytimeOptions,
    val trackingFilters: TrackingFilters
) : ResponseCallback() {
    override fun onSuccess(json: JSONObject) {
        val initResponse: InitResponse = InitResponse(json)
        // The response is processed before it is stored; the arguments 1 and false here differ
        // from the 2 and true passed on the 406 path.
        SessionStore.processInitResponse(
            campaignSender, context, initResponse, 1, false, options.wrapper
        )

        SessionStore.storeInitResponse(campaignSender, context, initResponse)

        if (!trackingFilters.businessPackages.isEmpty()) {
            val db: SQLiteRepository = SQLiteRepository.getInstance(context)
            val businessPackages = trackingFilters.businessPackages.keys
            if (!businessPackages.isEmpty()) {
                try {
                    // A failure to submit the task is logged as a warning and does not stop the
                    // filter saving below.
                    ExecutorHolder.executorScope.value.io(BusinessPackagesTask(db, businessPackages))
                } catch (e: Exception) {
                    Logger.log("w", "SQLiteRepository", null, e)
                }
            }
        }

        if (!trackingFilters.filters.isEmpty()) {
            val db: SQLiteRepository = SQLiteRepository.getInstance(context)
            // Filters are saved by a direct call on this thread, not through the executor.
            db.saveFilters(trackingFilters.filters.values)
        }
    }

    override fun onError(response: HttpResponse): Nothing {
        if (response.code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            try {
                // Only a 406 body is parsed; a malformed body or a processing failure is logged
                // and swallowed, so the base handler still runs.
                val jsonObject: JSONObject = JSONObject(response.body)
                val initResponse: InitResponse = InitResponse(jsonObject)
                SessionStore.processInitResponse(
                    campaignSender, context, initResponse, 2, true,
                    options.wrapper
                )
            } catch (e: Exception) {
                Logger.log("w", "PrivonorBackend", "Exception while handling init response", e)
            }
        }

        // The override returns Nothing, so this call never returns normally to the caller.
        super.onError(response)
    }
}
