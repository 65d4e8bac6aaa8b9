/*
 * Exposes its message string as a public field rather than through a getter.
 */
package com.evnevo.happygo.event;

public class ImEvent {
    public String message;

    public ImEvent(String message) {
        this.message = message;
    }
}
