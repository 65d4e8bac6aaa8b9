/*
 * Wraps a single boolean that is set in the constructor and read through getResetLocation.
 */
package com.evnevo.happygo.event;

public class ResetLocationEvent {
    boolean resetLocation;

    public ResetLocationEvent(boolean b){
        resetLocation = b;
    }

    public boolean getResetLocation(){
        return resetLocation;
    }
}
