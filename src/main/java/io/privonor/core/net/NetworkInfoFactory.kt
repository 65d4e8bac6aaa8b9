/*
 * Builds a new NetworkInfo bound to the app context on each call.
 */
package io.privonor.core.net

internal object NetworkInfoFactory:
    () -> NetworkInfo {
    override fun invoke() = io.privonor.core.net.NetworkInfo(getAppContext())
}
