package io.privonor.johttp

/**
 * A request address: an optional absolute base (http/https), a path and query parameters. A Url
 * without base is resolved against the client's base URL.
 */
open class Url internal constructor(
    val base: String?,
    val path: String,
    val query: List<Pair<String, String>>,
) {
    /** [resolvedBase] (the base that the client chose for this Url) joined to the encoded path. */
    fun encodedBaseAndPath(resolvedBase: String): String {
        val root = resolvedBase.trimEnd('/')
        if (path.isEmpty()) return root
        val encodedPath = path.trimStart('/').split('/').joinToString("/") { JoHttp.encode(it).replace("+", "%20") }
        return "$root/$encodedPath"
    }

    /** "?a=1&b=x+y", or "" without parameters. */
    fun encodedQuery(): String =
        if (query.isEmpty()) "" else query.joinToString("&", prefix = "?") { (k, v) -> JoHttp.encode(k) + "=" + JoHttp.encode(v) }

    override fun toString(): String = encodedBaseAndPath(base ?: "") + encodedQuery()

    class Builder {
        private var base: String? = null
        private var path: String = ""
        private val query = ArrayList<Pair<String, String>>()

        fun withBase(base: String) = apply { this.base = base }
        fun withPath(path: String) = apply { this.path = path }
        fun withQuery(name: String, value: String) = apply { query.add(name to value) }
        fun build(): Url = Url(base, path, query.toList())
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
