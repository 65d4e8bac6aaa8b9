/*
 * Holds a root URL, trimmed of whitespace and trailing slashes, and joins urls or paths onto it.
 */
package io.privonor.johttp

internal class BaseUrl(
    raw: String,
) {
    private val root = raw.trim().trimEnd('/')

    fun resolve(url: Url): String {
        val sanitizedBase = url.base?.let { base ->
            base.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: root
        } ?: root

        val encodedUrl =
            buildString {
                append(url.encodedBaseAndPath(sanitizedBase))
                append(url.encodedQuery())
            }

        return encodedUrl
    }

    fun resolve(path: String): String {
        val p = if (path.startsWith("/")) path else "/$path"
        return root + p
    }

    override fun toString() = root
}
