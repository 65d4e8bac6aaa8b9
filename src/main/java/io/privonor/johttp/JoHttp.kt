/*
 * Sends one request synchronously over HttpURLConnection and turns the reply into a Response or an
 * HttpError. The request's Url is resolved against the base, headers and any body are written, and
 * the reply text is unzipped when needed. That text is then parsed into the asked type with Joshi.
 * Call.enqueue runs execute on the executor held here.
 */
package io.privonor.johttp

import io.privonor.joshi.Joshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor

/**
 * The SDK's HTTP client: resolves a request's Url against the base URL, sends it with
 * HttpURLConnection, writes JSON bodies and reads JSON replies with Joshi.
 */
class JoHttp(
    baseUrl: String,
    val joshi: Joshi,
    internal val executor: Executor,
    private val defaultHeaders: () -> Map<String, String> = { emptyMap() },
) {
    private val base = BaseUrl(baseUrl)

    /** Sends the request on the calling thread; the body is read into [responseType]. */
    fun <T : Any> execute(request: Request, responseType: Class<T>): Response {
        // Runs before the try, so an exception from building the URL or opening the connection
        // escapes as is and not as HttpError; Call.enqueue still reports it with code 0.
        val connection = URL(base.resolve(request.url)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method.name
            // Timeouts are set only when the request gives them; otherwise the connection's
            // defaults apply.
            request.connectTimeout?.let { connection.connectTimeout = it.toMillis().toInt() }
            request.readTimeout?.let { connection.readTimeout = it.toMillis().toInt() }
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Accept-Encoding", "gzip")
            // setRequestProperty replaces earlier values, so a request header overrides a default
            // header of the same name, and both override the fixed Accept headers.
            for ((k, v) in defaultHeaders()) connection.setRequestProperty(k, v)
            for ((k, v) in request.headers) connection.setRequestProperty(k, v)
            if (request is Request.WithBody) {
                val (bytes, contentType) = encode(request.body, request)
                // An Empty body writes nothing and sets no Content-Type, even on a method that
                // carries a body.
                if (bytes != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", contentType ?: "application/octet-stream")
                    connection.outputStream.use { it.write(bytes) }
                }
            }
            // Reading responseCode sends the request and waits for the status line.
            val code = connection.responseCode
            // The charset from the reply's Content-Type wins; the request's charset is only the
            // fallback.
            val charset = HttpResponseUtils.charsetFrom(connection) ?: request.charset
            val encoding = connection.contentEncoding
            // The status line comes under a null key and is dropped; repeated headers are joined,
            // e.g. two values a and b become "a,b".
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
            if (code !in 200..299) {
                // errorStream can be null, and then errorText is null and the message is just
                // "HTTP 404" for a 404.
                val errorText = HttpResponseUtils.wrapIfGzip(connection.errorStream, encoding)
                    ?.use { it.readBytes().toString(charset) }
                throw HttpError(code, errorText, null)
            }
            // A missing input stream reads as empty text.
            val text = HttpResponseUtils.wrapIfGzip(connection.inputStream, encoding)
                ?.use { it.readBytes().toString(charset) } ?: ""
            // EmptyResponse and String replies skip parsing; a blank text for any other type gives
            // a null body, not an error.
            val body: Any? = when {
                responseType == EmptyResponse::class.java -> EmptyResponse
                responseType == String::class.java -> text
                text.isBlank() -> null
                else -> try {
                    // A parse failure keeps the 2xx code in the HttpError, so the retry policy
                    // treats it as final.
                    joshi.adapter(responseType).lenient().fromJson(text)
                } catch (e: Exception) {
                    throw HttpError(code, "Could not read the response body", e)
                }
            }
            return Response(code, headers, body)
        } catch (e: IOException) {
            // Connection and read failures become code 0, which the retry policy retries.
            throw HttpError(0, e.message, e)
        } finally {
            // Runs on every path, after use has closed whichever stream was read.
            connection.disconnect()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun encode(body: Request.Body, request: Request): Pair<ByteArray?, String?> = when (body) {
        is Request.Body.Empty -> null to null
        is Request.Body.Bytes -> body.bytes to body.contentType
        is Request.Body.Json<*> -> {
            // The type declared in the Json body picks the adapter, not the runtime class of the
            // value.
            val json = joshi.adapter(body.type as Class<Any>).toJson(body.value)
            // The bytes use the same charset that the Content-Type names, e.g. "application/json;
            // charset=UTF-8".
            json.toByteArray(request.charset) to "application/json; charset=${request.charset.name()}"
        }
    }

    companion object {
        /**
         * Form encoding turns spaces into '+'; Url replaces these with %20 in path segments.
         */
        internal fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}

/** A reply with a 2xx status; [body] is the read value (an [EmptyResponse] when none was asked for). */
class Response(val code: Int, val headers: Map<String, String>, val body: Any?)

/** A reply without content. */
object EmptyResponse

/** A request that failed: a status outside 2xx ([code]), no connection (code 0), or an unreadable reply. */
class HttpError(val code: Int, val errorBody: String?, cause: Throwable?) :
    Exception(if (code > 0) "HTTP $code${errorBody?.let { ": $it" } ?: ""}" else (errorBody ?: "HTTP request failed"), cause) {
    /**
     * True for failures without a status: no connection, or an exception that Call.enqueue
     * wrapped.
     */
    val isNetworkError: Boolean get() = code == 0
}
