/*
 * Has no fields or behaviour, so an instance conveys nothing beyond its class.
 */
package com.evnevo.happygo.event;

public class OpenScanEvent {
    public OpenScanEvent() {
    }
}
