/*
 * Dismisses the owner's current dialog, if one is shown, and then clears the reference.
 */
package io.privonor.core.net

internal class DialogDismisser(private val owner: RegistrationManager) : () -> Unit {
    override fun invoke() {
        owner.dialog?.dismiss()
        owner.dialog = null
    }
}
