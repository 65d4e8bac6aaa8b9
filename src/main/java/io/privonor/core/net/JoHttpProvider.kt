/*
 * Returns the API holder's current value, read fresh on each call.
 */
package io.privonor.core.net

internal object JoHttpProvider:
    () -> Any? {
    override fun invoke() = getApiHolder().value
}
