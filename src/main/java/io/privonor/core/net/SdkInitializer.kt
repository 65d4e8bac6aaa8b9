/*
 * Runs the SDK's init request and then the member's registration, keyed by SDK hash and user id,
 * and makes callers wait until both succeed. Callers queue in a shared waiter list under this
 * object's lock. Only a caller that finds no run in progress starts the requests; the others just
 * wait. The init reply triggers registration, and the registration reply, or a failure at either
 * step, calls finish. finish releases the waiters for that key on the main thread and replays the
 * rest through runAfterInit.
 */
package io.privonor.core.net

import android.os.Handler
import android.os.Looper
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeOptions

/**
 * Runs the SDK's init and registration once per member: the init request (device and SDK
 * details), then the member's registration. Work that needs them waits in [runAfterInit].
 */
object SdkInitializer {
    private class Waiter(val key: String, val options: PlaytimeOptions, val type: InitType, val onDone: () -> Unit, val onError: (Exception) -> Unit)

    private val main = Handler(Looper.getMainLooper())
    private val waiters = ArrayList<Waiter>()
    private var running = false
    private var doneFor: String? = null

    /**
     * Runs [onDone] once the SDK is initialised for [options] (at once when it already is), or
     * [onError] with the reason when init or registration fails.
     */
    @JvmStatic
    fun runAfterInit(options: PlaytimeOptions, type: InitType, onDone: () -> Unit, onError: (Exception) -> Unit) {
        // For example, hash "abc" and user "u1" give "abc|u1"; changing either one needs a new
        // run.
        val key = "${options.sdkHash}|${options.userId}"
        synchronized(this) {
            if (doneFor == key) {
                // Posted rather than called directly, so onDone always runs on the main thread,
                // just like queued waiters.
                main.post(onDone)
                return
            }
            waiters.add(Waiter(key, options, type, onDone, onError))
            if (running) return
            running = true
        }
        Logger.log("i", "Playtime", "Starting ${type.name.lowercase()} init", null)
        val store = ServiceLocator.sessionStore
        val context = ServiceLocator.appContext
        store.options = options
        val config = ServiceLocator.configStore.value
        config.set("g", options.userId)
        config.set("h", options.sdkHash)
        val registration = RetryResultCallback { result, callback ->
            callback?.deliver(result)
            // deliver lets the handler store the reply before finish releases the waiters.
            if (result != null && result.isSuccess()) finish(key, null) else finish(key, failure(result))
        }
        val init = RetryResultCallback { result, callback ->
            callback?.deliver(result)
            if (result != null && result.isSuccess()) {
                store.sendRegistration(options, PlaytimeResponseHandler(store, context, options), registration)
            } else {
                finish(key, failure(result))
            }
        }
        // If sendInit throws, finish still clears running; otherwise every later caller would
        // queue forever.
        try {
            store.sendInit(context, options, AppInitResponseHandler(store, context, options, store.trackingFilters), init)
        } catch (e: Exception) {
            finish(key, e)
        }
    }

    private fun failure(result: HttpResult?): Exception {
        // 702 stands for "no reply at all", matching HttpResult's 7xx codes.
        val code = result?.code ?: 702
        val cause = result?.exception ?: HttpException("No response", code)
        return PlaytimeException(HttpErrorMapper.mapHttpError(code, cause))
    }

    private fun finish(key: String, error: Exception?) {
        val done: List<Waiter>
        val others: List<Waiter>
        synchronized(this) {
            running = false
            // A failure leaves doneFor unchanged, so the next call for this key starts a new run.
            if (error == null) doneFor = key
            done = waiters.filter { it.key == key }
            others = waiters.filter { it.key != key }
            waiters.clear()
        }
        main.post {
            for (waiter in done) {
                if (error == null) waiter.onDone() else waiter.onError(error)
            }
        }
        // The first replay starts a new run, because running is false again, and the rest queue
        // behind it.
        for (waiter in others) runAfterInit(waiter.options, waiter.type, waiter.onDone, waiter.onError)
    }
}
