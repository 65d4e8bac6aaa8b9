/*
 * Holds a single count kept as a public String, not a number.
 */
package com.evnevo.happygo.bean;

public class VoucherCountResponse {

    public String count;
}
