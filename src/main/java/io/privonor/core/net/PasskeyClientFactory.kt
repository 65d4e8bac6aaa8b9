/*
 * Creates a PasskeyClient from the app context and the current scope, JSON and logger holder
 * values.
 */
package io.privonor.core.net

import io.privonor.passkey.PasskeyClient

internal object PasskeyClientFactory :
    () -> PasskeyClient {
    override fun invoke() = PasskeyClient.create(
        getAppContext(),
        getScope().value,
        getJsonHolder().value,
        getLoggerHolder().value
    )
}
