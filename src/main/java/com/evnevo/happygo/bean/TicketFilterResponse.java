package com.evnevo.happygo.bean;

public class TicketFilterResponse {
    private boolean check;
    private String text;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getText() {
        return text;
    }
}
