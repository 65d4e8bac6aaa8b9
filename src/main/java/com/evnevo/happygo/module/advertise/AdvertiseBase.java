/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.evnevo.happygo.module.advertise;

public abstract class AdvertiseBase {

}
