/*
 * Holds a balance and a group id as strings with upper-case names; each getter returns what its
 * setter stored, or null if it was never set.
 */
package com.evnevo.happygo.bean;

public class PointResponse {

    private String BALANCE;
    private String GROUP_ID;

    public String getBALANCE() {
        return BALANCE;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public void setBALANCE(String BALANCE) {
        this.BALANCE = BALANCE;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }
}
