/*
 * Holds a mutable flag, set by the constructor and changeable through setFromIM, read back by
 * isFromIM.
 */
package com.evnevo.happygo.event;

public class PushEvent {
    boolean fromIM;

    public PushEvent(boolean b){
        fromIM = b;
    }

    public boolean isFromIM() {
        return fromIM;
    }

    public void setFromIM(boolean fromIM) {
        this.fromIM = fromIM;
    }
}
