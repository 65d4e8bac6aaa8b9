/*
 * Carries one public id string, which starts empty instead of null.
 */
package com.evnevo.happygo.bean;

public class CancelVoucherSubResponse {
    public String id = "";
}
