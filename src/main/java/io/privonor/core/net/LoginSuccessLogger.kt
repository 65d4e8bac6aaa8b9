/*
 * Logs a debug line under the authentication tag, then tells the login listener that the login
 * succeeded.
 */
package io.privonor.core.net

class LoginSuccessLogger(val callback: LoginListener) : () -> Unit {
    override fun invoke() {
        LoggerHolder.logger.value.debug("User was successfully logged in.").withTag(LogTags.authentication).log()
        callback.onSuccess()
    }
}
