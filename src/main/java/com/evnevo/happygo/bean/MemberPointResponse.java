/*
 * Carries six String values, a group id plus five balance, time and expiry figures, through plain
 * getters and setters with no checks or conversion.
 */
package com.evnevo.happygo.bean;

public class MemberPointResponse {

    private String GROUP_ID;
    /**
     * Amounts are held as text, so any sum or comparison must parse them first, and an absent key
     * leaves the field null; when filled by name-matching JSON binding, BALANCE_AMOUT keeps its
     * spelling because the field name is the key read.
     */
    private String BALANCE_AMOUT;
    private String BALANCE_BEFORE;
    private String MODIFY_DATETIME;
    private String BALANCE_BEFORE_30;
    private String BALANCE_EXPIRE;

    public String getBALANCE_AMOUT() {
        return BALANCE_AMOUT;
    }

    public String getBALANCE_BEFORE() {
        return BALANCE_BEFORE;
    }

    public String getBALANCE_BEFORE_30() {
        return BALANCE_BEFORE_30;
    }

    public String getBALANCE_EXPIRE() {
        return BALANCE_EXPIRE;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public String getMODIFY_DATETIME() {
        return MODIFY_DATETIME;
    }

    public void setBALANCE_AMOUT(String BALANCE_AMOUT) {
        this.BALANCE_AMOUT = BALANCE_AMOUT;
    }

    public void setBALANCE_BEFORE(String BALANCE_BEFORE) {
        this.BALANCE_BEFORE = BALANCE_BEFORE;
    }

    public void setBALANCE_BEFORE_30(String BALANCE_BEFORE_30) {
        this.BALANCE_BEFORE_30 = BALANCE_BEFORE_30;
    }

    public void setBALANCE_EXPIRE(String BALANCE_EXPIRE) {
        this.BALANCE_EXPIRE = BALANCE_EXPIRE;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setMODIFY_DATETIME(String MODIFY_DATETIME) {
        this.MODIFY_DATETIME = MODIFY_DATETIME;
    }
}
