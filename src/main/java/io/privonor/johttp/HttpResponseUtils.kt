/*
 * Helpers for reading an HTTP response body. One wraps the stream in gzip decompression when the
 * encoding is gzip, and the other reads the charset parameter from Content-Type.
 */
package io.privonor.johttp

import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

internal object HttpResponseUtils {
    fun wrapIfGzip(stream: InputStream?, encoding: String?): InputStream? {
        stream ?: return null
        return when (encoding?.lowercase(Locale.US)) {
            "gzip" -> GZIPInputStream(stream)
            else -> stream
        }
    }

    fun charsetFrom(connection: HttpURLConnection): Charset? {
        val contentTypeHeader = connection.getHeaderField("Content-Type") ?: return null
        // For "text/html; charset=\"UTF-8\"", the media type is dropped, the parameter splits into
        // charset and "UTF-8", and the quotes are trimmed.
        return contentTypeHeader
            .split(';')
            .drop(1)
            .map { it.trim().split('=') }
            .firstNotNullOfOrNull { parts ->
                if (parts.size == 2 && parts[0].equals("charset", ignoreCase = true)) {
                    val charsetStr = parts[1].trim().trim('"')
                    // This return leaves charsetFrom itself, so the first charset parameter
                    // decides the result. An unsupported name gives null.
                    return runCatching { Charset.forName(charsetStr) }.getOrNull()
                }
                return@firstNotNullOfOrNull null
            }
    }
}
