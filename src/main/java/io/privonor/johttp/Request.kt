/*
 * Builds immutable HTTP request values through one builder per method. Each companion factory
 * creates a builder for the URL and runs the caller's configuration block on it. Then build()
 * copies the headers into a read-only map and freezes the timeouts and charset into a data-class
 * request. POST and PUT also carry a Body from a shared BodyBuilder, where the last body call
 * wins, while GET and DELETE carry none. String addresses pass through stringToUrl first.
 */
package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

/**
 * The private constructor keeps every subclass nested here, so a when over Request can cover Get,
 * Post, Put and Delete without an else branch.
 */
sealed class Request private constructor() {
    abstract val method: Method
    abstract val url: Url
    abstract val headers: Map<String, String>
    /**
     * Null when the builder's property was never assigned.
     */
    abstract val connectTimeout: Time?
    abstract val readTimeout: Time?
    abstract val charset: Charset

    enum class Method {
        GET, POST, PUT, DELETE
    }

    sealed interface Body {
        data object Empty : Body
        /**
         * Not a data class, so equality is by reference. A Post or Put holding Bytes equals
         * another only if both hold the same Bytes instance.
         */
        class Bytes(val bytes: ByteArray, val contentType: String? = null) : Body
        /**
         * Keeps the runtime class next to the value, because the type argument alone is erased at
         * runtime.
         */
        data class Json<B : Any>(val value: B, val type: Class<B>) : Body
    }

    class BodyBuilder {
        /**
         * Stays Empty if no body method is ever called.
         */
        private var body: Body = Body.Empty

        /**
         * Each body method replaces the previous choice, so json(a) followed by bytes(b) builds a
         * Bytes body.
         */
        fun <B : Any> json(value: B, type: Class<B>) = apply {
            body = Body.Json(value, type)
        }

        /**
         * B is inferred from the static type at the call site. For listOf(1), B is List<Int>,
         * which gives List::class.java, so the element type is not kept.
         */
        inline fun <reified B : Any> json(value: B): BodyBuilder = json(value, B::class.java)

        fun bytes(bytes: ByteArray, contentType: String? = null) = apply {
            body = Body.Bytes(bytes, contentType)
        }

        fun empty() = apply { body = Body.Empty }

        internal fun build(): Body = body
    }

    /**
     * Groups Post and Put, so a single type check gives access to body.
     */
    sealed class WithBody : Request() {
        abstract val body: Body
    }

    data class Get(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
    ) : Request() {
        override val method: Method
            get() = Method.GET
    }

    class GetBuilder(private val url: Url) {
        /**
         * Header names are case-sensitive keys. Setting "Accept" and then "accept" keeps both
         * entries, while setting the same name twice keeps the later value.
         */
        private val headers = mutableMapOf<String, String>()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply {
            headers[name] = value
        }

        fun headers(map: Map<String, String>) = apply {
            headers.putAll(map)
        }

        /**
         * toMap copies the headers, so changing the builder afterwards does not affect a Get that
         * was already built.
         */
        fun build(): Get = Get(url, headers.toMap(), connectTimeout, readTimeout, charset)
    }

    data class Post(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body,
    ) : WithBody() {
        override val method: Method
            get() = Method.POST
    }

    class PostBuilder(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        /**
         * One BodyBuilder persists across body calls. A later block that sets nothing leaves the
         * earlier body in place.
         */
        private val bodyBuilder = BodyBuilder()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply {
            headers[name] = value
        }

        fun headers(map: Map<String, String>) = apply {
            headers.putAll(map)
        }

        fun body(block: BodyBuilder.() -> Unit) = apply {
            bodyBuilder.apply(block)
        }

        /**
         * The body is read only here, after every configuration block has run.
         */
        fun build(): Post = Post(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
    }

    data class Put(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body,
    ) : WithBody() {
        override val method: Method
            get() = Method.PUT
    }

    class PutBuilder(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        private val bodyBuilder = BodyBuilder()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply {
            headers[name] = value
        }

        fun headers(map: Map<String, String>) = apply {
            headers.putAll(map)
        }

        fun body(block: BodyBuilder.() -> Unit) = apply {
            bodyBuilder.apply(block)
        }

        fun build(): Put = Put(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
    }

    data class Delete(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
    ) : Request() {
        override val method: Method
            get() = Method.DELETE
    }

    class DeleteBuilder(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply {
            headers[name] = value
        }

        fun headers(map: Map<String, String>) = apply {
            headers.putAll(map)
        }

        fun build(): Delete = Delete(url, headers.toMap(), connectTimeout, readTimeout, charset)
    }

    companion object {
        /**
         * The block runs before build, and the default empty block yields UTF-8 with no timeouts
         * and no headers.
         */
        fun get(url: Url, block: GetBuilder.() -> Unit = {}): Get = GetBuilder(url).apply(block).build()
        fun get(url: String, block: GetBuilder.() -> Unit = {}): Get = get(stringToUrl(url), block)
        fun post(url: Url, block: PostBuilder.() -> Unit = {}): Post = PostBuilder(url).apply(block).build()
        fun post(url: String, block: PostBuilder.() -> Unit = {}): Post = post(stringToUrl(url), block)
        fun put(url: Url, block: PutBuilder.() -> Unit = {}): Put = PutBuilder(url).apply(block).build()
        fun put(url: String, block: PutBuilder.() -> Unit = {}): Put = put(stringToUrl(url), block)
        fun delete(url: Url, block: DeleteBuilder.() -> Unit = {}): Delete = DeleteBuilder(url).apply(block).build()
        fun delete(url: String, block: DeleteBuilder.() -> Unit = {}): Delete = delete(stringToUrl(url), block)

        inline fun <reified B : Any> postJson(url: String, body: B, crossinline block: PostBuilder.() -> Unit = {}): Post =
            postJson(stringToUrl(url), body, block)

        /**
         * The JSON body is set before the caller's block runs, so a body call inside the block
         * replaces it.
         */
        inline fun <reified B : Any> postJson(url: Url, body: B, crossinline block: PostBuilder.() -> Unit = {}): Post =
            post(url) {
                body { json(body) }
                // crossinline is required because block is invoked inside the lambda passed to
                // post.
                block()
            }

        inline fun <reified B : Any> putJson(url: String, body: B, crossinline block: PutBuilder.() -> Unit = {}): Put =
            putJson(stringToUrl(url), body, block)

        inline fun <reified B : Any> putJson(url: Url, body: B, crossinline block: PutBuilder.() -> Unit = {}): Put =
            put(url) {
                body { json(body) }
                block()
            }

        // Absolute http(s) addresses become the base; anything else is taken as a path.
        fun stringToUrl(s: String): Url = if (s.startsWith("http://") || s.startsWith("https://")) {
            Url.builder().withBase(s).build()
        } else {
            Url.builder().withPath(s).build()
        }
    }
}
