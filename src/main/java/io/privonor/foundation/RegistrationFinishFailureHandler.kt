/*
 * Handles a failed registration-finish call: if a logger exists, it logs a warning tagged
 * registration and passkey with the error, then it always forwards the error to onFailure.
 */
package io.privonor.foundation

import io.privonor.johttp.HttpError

internal class RegistrationFinishFailureHandler(
    val component: FoundationComponent,
    val onFailure: RegisterFinishFailureCallback,
) : (HttpError) -> Unit {

    override fun invoke(e: HttpError) {
        val log = component.logger?.warn("Registration finish failed")
        val taggedLog = log?.withTag(LogTags.REGISTRATION, LogTags.PASSKEY)
        val errorLog = taggedLog?.withError(e)
        errorLog?.log()
        onFailure.invoke(e)
    }
}
