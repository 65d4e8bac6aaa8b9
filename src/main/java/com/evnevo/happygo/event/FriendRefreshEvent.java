/*
 * Holds an EventType chosen from three constants; the field is named countType but getType returns
 * it.
 */
package com.evnevo.happygo.event;

public class FriendRefreshEvent {

    private EventType countType;

    public FriendRefreshEvent(EventType countType) {
        this.countType = countType;
    }

    public EventType getType() {
        return countType;
    }

    public enum EventType {
        AllFriend, MaybeKnows, Block
    }
}
