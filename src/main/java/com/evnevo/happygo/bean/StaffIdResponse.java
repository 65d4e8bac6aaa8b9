/*
 * Wraps a single public int staff_id, which is 0 when never set.
 */
package com.evnevo.happygo.bean;

public class StaffIdResponse {
    public int staff_id;
}
