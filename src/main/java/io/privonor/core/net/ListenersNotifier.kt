/*
 * Delivers one event to every listener in ListenerRegistry, in list order.
 */
package io.privonor.core.net

internal class ListenersNotifier(private val event: ListenerEvent) : () -> Unit {
    override fun invoke() {
        ListenerRegistry.listeners.forEach {
            it.invoke(event)
        }
    }
}
