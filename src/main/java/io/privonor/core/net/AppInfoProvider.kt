/*
 * Returns the app-info holder's current value, read fresh on each call.
 */
package io.privonor.core.net

internal object AppInfoProvider:
    () -> Any? {
    override fun invoke() = getAppInfoHolder().value
}
