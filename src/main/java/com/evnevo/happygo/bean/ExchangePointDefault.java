/*
 * Point amount and check flag, both set by the constructor; afterwards only the flag can change.
 */
package com.evnevo.happygo.bean;

public class ExchangePointDefault {
    public ExchangePointDefault(int point, boolean check) {
        this.point = point;
        this.check = check;
    }

    private boolean check;
    private int point;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPoint() {
        return point;
    }
}
