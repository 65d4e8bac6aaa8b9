package io.privonor.johttp

import io.privonor.utils.Time
import java.util.concurrent.TimeUnit

/**
 * When a failed request is sent again. Only failures worth repeating are retried: no connection
 * (code 0), 408, 425, 429 and 5xx; other statuses are final.
 */
class RetryPolicy private constructor(private val maxRetries: Int, private val baseDelay: Time) {

    /** The wait before retry number [retry] (1-based) after [error], or null for no retry. */
    fun delayBefore(retry: Int, error: HttpError): Time? {
        if (retry > maxRetries || !isRetryable(error.code)) return null
        return Time(baseDelay.toMillis() shl (retry - 1), TimeUnit.MILLISECONDS)
    }

    private fun isRetryable(code: Int) = code == 0 || code == 408 || code == 425 || code == 429 || code in 500..599

    companion object {
        /** Up to [maxRetries] retries, waiting 500 ms, then 1 s, 2 s … */
        fun exponential(maxRetries: Int): RetryPolicy = RetryPolicy(maxRetries, Time(500L, TimeUnit.MILLISECONDS))

        fun none(): RetryPolicy = RetryPolicy(0, Time(0L, TimeUnit.MILLISECONDS))
    }
}
