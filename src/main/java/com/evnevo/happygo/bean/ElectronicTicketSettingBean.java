/*
 * Entry with a name, a number and a check flag; the flag is the only field with a setter.
 */
package com.evnevo.happygo.bean;

public class ElectronicTicketSettingBean {
    private String name;
    private String number;
    private boolean check;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
