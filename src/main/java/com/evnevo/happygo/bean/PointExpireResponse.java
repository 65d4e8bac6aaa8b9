/*
 * Plain holder for a points balance record: the current amount, earlier balances, an expiring
 * amount, a group id and a modification time, all kept as strings. It has no parceling or other
 * logic, so each getter returns exactly what its setter last stored, or null if that field was
 * never set.
 */
package com.evnevo.happygo.bean;

public class PointExpireResponse {

    /**
     * All balances are strings, so a caller doing arithmetic must parse them and handle null or
     * non-numeric text.
     */
    private String balanceAmount;

    private String balanceBefore;

    private String modifyDateTime;

    private String balanceBefore30;

    private String balanceExpire;

    private String groupId;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceBefore() {
        return balanceBefore;
    }

    public String getBalanceBefore30() {
        return balanceBefore30;
    }

    public String getBalanceExpire() {
        return balanceExpire;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getModifyDateTime() {
        return modifyDateTime;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceBefore(String balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public void setBalanceBefore30(String balanceBefore30) {
        this.balanceBefore30 = balanceBefore30;
    }

    public void setBalanceExpire(String balanceExpire) {
        this.balanceExpire = balanceExpire;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setModifyDateTime(String modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }
}
