/*
 * Gives each area enum a display label through one getName accessor.
 */
package com.evnevo.happygo.module.fcm.report;

public interface AreaType {
    public String getName();
}
