/*
 * Forwards events to an optional session store. For event names that have an entry in eventNames,
 * it also notifies the publisher listener with the mapped name and the current time. An
 * uninitialized-SDK error parks the event in a pending list shared through the companion, and any
 * other exception is only logged.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeEvent
import io.privonor.sdk.PlaytimeEventListener
import io.privonor.sdk.PlaytimeNotInitializedException

class EventManager(private val eventSink: SessionStore?) {
    private val eventNames: MutableMap<String, String> = mutableMapOf()
    internal var listener: PlaytimeEventListener? = null

    fun dispatchEvent(context: Context, data: PlaytimeEventData, listener: EventCallback?) {
        try {
            eventSink?.sendEvent(context, data, listener)
            // The publisher hears of an event only after the store call returns without throwing,
            // and only when its name has a mapping.
            eventNames[data.name]?.let {
                Logger.log(
                    "i",
                    "EventManager",
                    "sending $it event to publisher",
                    null
                )
                // this.listener is the publisher listener field, separate from the listener
                // parameter handed to the store.
                this.listener?.onReceive(
                    PlaytimeEvent(
                        it,
                        System.currentTimeMillis()
                    )
                )
            }
        } catch (e: PlaytimeNotInitializedException) {
            // pendingEvents lives in the companion object, so events kept here are shared by every
            // EventManager instance.
            pendingEvents.add(data)
        } catch (e: Exception) {
            Logger.log(
                "w",
                "EventManager",
                "unable to send ${data.name} event",
                e
            )
            Logger.logMessage("Unable to send event ${e.message}")
        }
    }


    fun sendEvent(context: Context, data: PlaytimeEventData) {
        dispatchEvent(context, data, null)
    }

    companion object {

        @Volatile
        private var instance: EventManager? = null
        private val pendingEvents = mutableListOf<PlaytimeEventData>()
    }
}
