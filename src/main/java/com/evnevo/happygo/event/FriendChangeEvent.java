/*
 * Carries one EventType value, chosen at construction, that says which kind of change happened.
 */
package com.evnevo.happygo.event;

public class FriendChangeEvent {

    private EventType type;

    public FriendChangeEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public enum EventType {
        POINTCHANGE, COUPONCHANGE, REWARD
    }
}
