/*
 * An empty class whose instances can convey only their type.
 */
package com.evnevo.happygo.event;

public class AutoDonateEvent {
}
