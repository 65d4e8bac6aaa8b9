/*
 * Pairs an integer count with a CountType that tells which of the two listed categories the count
 * belongs to.
 */
package com.evnevo.happygo.event;

public class FriendCountEvent {

    private int count;
    private CountType countType;

    public FriendCountEvent(int count, CountType countType) {
        this.count = count;
        this.countType = countType;
    }

    public int getCount() {
        return count;
    }

    public CountType getCountType() {
        return countType;
    }

    public enum CountType {
        AllFriend, FriendInvite
    }
}
