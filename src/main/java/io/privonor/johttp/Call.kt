package io.privonor.johttp

import android.os.Handler
import android.os.Looper

/**
 * One request with its reply type and callbacks. enqueue() sends it on the client's executor,
 * retries as the policy says, and delivers the result on the main thread.
 */
class Call<T : Any>(
    private val joHttp: JoHttp,
    private val request: Request,
    private val responseType: Class<T>,
) {
    private var onSuccess: (Response) -> Unit = {}
    private var onFailure: (HttpError) -> Unit = {}
    private var retryPolicy: RetryPolicy = RetryPolicy.none()

    fun onSuccess(callback: (Response) -> Unit) = apply { onSuccess = callback }
    fun onFailure(callback: (HttpError) -> Unit) = apply { onFailure = callback }
    fun withRetry(policy: RetryPolicy) = apply { retryPolicy = policy }

    /** Sends on the calling thread, with retries, and returns the reply or throws the last error. */
    fun execute(): Response {
        var attempt = 0
        while (true) {
            try {
                return joHttp.execute(request, responseType)
            } catch (e: HttpError) {
                val delay = retryPolicy.delayBefore(attempt + 1, e) ?: throw e
                attempt++
                Thread.sleep(delay.toMillis())
            }
        }
    }

    fun enqueue() {
        joHttp.executor.execute {
            val result = try {
                Result.success(execute())
            } catch (e: HttpError) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(HttpError(0, e.message, e))
            }
            main.post {
                result.fold(onSuccess, { onFailure(it as HttpError) })
            }
        }
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())
    }
}
