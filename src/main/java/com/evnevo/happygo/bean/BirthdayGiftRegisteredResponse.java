/*
 * Carries one public flag, which stays false unless it is set.
 */
package com.evnevo.happygo.bean;

public class BirthdayGiftRegisteredResponse {
    public boolean isRegistered;
}
