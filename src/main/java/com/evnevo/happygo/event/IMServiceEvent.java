/*
 * Carries one of two EventType values, START or STOP, fixed at construction.
 */
package com.evnevo.happygo.event;

public class IMServiceEvent {
    private EventType type;

    public IMServiceEvent(EventType type){
        this.type=type;
    }

    public EventType getType(){
        return type;
    }

    public enum EventType{
        START, STOP
    }
}
