/*
 * Declares one callback that receives an event id, two integers and a payload object.
 */
package com.evnevo.happygo.module.chat.event;

public interface I_CEventListener {
    void onCEvent(String eventId, int domain, int what, Object obj);
}
