/*
 * Kotlin-coroutine callback taking a key and an int, plus a readiness check.
 */
package app.signals;

import kotlin.coroutines.Continuation;

public interface SignalCallback {
    Object invoke(String key, int value, Continuation cont);

    boolean isReady();
}
