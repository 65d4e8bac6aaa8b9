/*
 * Wraps a single message string, set in the constructor and never changed.
 */
package com.evnevo.happygo.event;

public class HomeErrorEvent {

    private String message;

    public HomeErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
