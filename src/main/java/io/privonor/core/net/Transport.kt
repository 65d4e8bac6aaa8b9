package io.privonor.core.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Base of the SDK's payloads and reply objects. */
abstract class BasePayload

/** One request of the core's HTTP layer (HttpRequests). */
class RequestConfig(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val params: Map<String, String>? = null,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val body: String? = null,
    @JvmField val connectTimeout: Int = 15000,
    @JvmField val readTimeout: Int = 15000,
    @JvmField val useCaches: Boolean = false,
)

/** The outcome of one request: the status (7xx for failures before a reply), the body or the error. */
class HttpResult(@JvmField val code: Int, @JvmField val body: String?, @JvmField val exception: HttpException?) {
    fun isSuccess(): Boolean = code in 200..299 && exception == null
}

/** A failed request with its status, or the SDK's own 700-705 codes. */
class HttpException : Exception {
    @JvmField val code: Int

    constructor(message: String?, code: Int) : super(message) { this.code = code }
    constructor(message: String?, code: Int, @Suppress("UNUSED_PARAMETER") retries: Int) : super(message) { this.code = code }
    constructor(message: String?, cause: Throwable?, code: Int) : super(message, cause) { this.code = code }
}

/** A reply that is an error: its status and body. */
class HttpResponse(val code: Int, val body: String?)

/** A request that ended without success. */
class NetworkError(val code: Int, val body: String?, val exception: HttpException?) {
    constructor(result: HttpResult?) : this(result?.code ?: 702, result?.exception?.message, result?.exception)
}

/** A failure as reported to onFailure. */
class RequestError(val code: Int, val message: String?)

/** A reply with an error status, thrown by [ResponseCallback.onError]. */
open class ResponseException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)

/**
 * Handles the final result of a request: a success body is parsed and handed to the object,
 * array or string handler; a failure goes to handleError, which ends in a [ResponseException].
 */
abstract class ResponseCallback {

    fun deliver(result: HttpResult?) {
        try {
            if (result != null && result.isSuccess()) handleBody(result.body) else handleError(NetworkError(result))
        } catch (e: Exception) {
            Logger.log("w", "SdkBackend", "Request failed: ${e.message}", e)
        }
    }

    open fun handleBody(body: String?) {
        val text = body?.trim().orEmpty()
        when (val parsed = if (text.isEmpty()) JSONObject() else JSONTokener(text).nextValue()) {
            is JSONObject -> handleJsonObjectResponse(parsed)
            is JSONArray -> handleJsonArrayResponse(parsed)
            else -> handleStringResponse(text)
        }
    }

    open fun handleJsonObjectResponse(response: JSONObject) = onResponse(response)

    open fun onResponse(response: JSONObject) = onSuccess(response)

    open fun onSuccess(json: JSONObject) {}

    open fun handleJsonArrayResponse(response: JSONArray) {
        Logger.log("w", "SdkBackend", "Unexpected JSON array: $response", null)
    }

    open fun handleStringResponse(response: String) {
        Logger.log("w", "SdkBackend", "Unexpected response: $response", null)
    }

    open fun handleError(error: NetworkError) {
        onFailure(RequestError(error.code, error.body))
        error.exception?.let { onError(it) }
        onError(HttpResponse(error.code, error.body))
    }

    open fun onFailure(error: RequestError) {
        Logger.log("w", "SdkBackend", "Request failed with ${error.code}: ${error.message}", null)
    }

    open fun onError(e: HttpException) {
        Logger.log("w", "SdkBackend", null, e)
    }

    open fun onError(response: HttpResponse): Nothing =
        throw ResponseException(response.code, response.body)

    /** Hands the final result to its callback on the main thread. */
    object Deliver : RetryResultCallback {
        private val main = Handler(Looper.getMainLooper())
        override fun onResult(httpResult: HttpResult?, responseCallback: ResponseCallback?) {
            main.post { responseCallback?.deliver(httpResult) }
        }
    }
}

/** Passes a finished request to its sender, which retries it or delivers the result. */
class ExecutionCallback(private val task: RetryTask) {
    fun onResult(result: HttpResult?) {
        task.sender.retryOrDeliver(task.retryCount, result, task.sender.callback, task.callback)
    }
}

/** The thread pool of the core's requests. */
class NetworkExecutor {
    private val pool: ExecutorService = Executors.newFixedThreadPool(2, io.privonor.executor.namedThreadFactory("sdk-network"))

    fun execute(request: Callable<HttpResult>, callback: ExecutionCallback) {
        pool.execute {
            val result = try {
                request.call()
            } catch (e: Exception) {
                HttpResult(702, null, HttpException("HTTP request failed", e, 702))
            }
            callback.onResult(result)
        }
    }

    companion object {
        @JvmField
        var instance: NetworkExecutor? = null
    }
}

object IoUtils {
    @JvmStatic
    fun readStream(stream: InputStream?): String {
        if (stream == null) return ""
        stream.use {
            val out = ByteArrayOutputStream()
            it.copyTo(out)
            return out.toString("UTF-8")
        }
    }

    /** Sends the request's body, if it has one, as JSON. */
    @JvmStatic
    fun applyRequestSettings(request: RequestConfig, connection: HttpURLConnection) {
        val body = request.body ?: return
        connection.doOutput = true
        if (connection.getRequestProperty("Content-Type") == null) {
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}

object StringUtils {
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
}

/** Where download progress goes: the SDK's settings and the context that broadcasts it. */
class DownloadOptions(@JvmField val sdk: SessionStore, @JvmField val context: Context)
