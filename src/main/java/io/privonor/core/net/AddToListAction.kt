/*
 * Appends the stored event listener to the shared ListenerRegistry list whenever invoked.
 */
package io.privonor.core.net

internal class AddToListAction(private val item: (ListenerEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        ListenerRegistry.listeners.add(item)
    }
}
