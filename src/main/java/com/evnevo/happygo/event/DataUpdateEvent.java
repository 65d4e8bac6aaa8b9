/*
 * Wraps one success flag that is fixed at construction and read through getStatus.
 */
package com.evnevo.happygo.event;

public class DataUpdateEvent {
    private boolean isSuccess;

    public DataUpdateEvent(boolean isSuccess){
        this.isSuccess=isSuccess;
    }

    public boolean getStatus(){
        return isSuccess;
    }
}
