/*
 * Holds a card's name and type as read-only strings, plus a check flag that setCheck can toggle
 * and that starts false.
 */
package com.evnevo.happygo.bean;

public class InactiveCardResponse {
    private String cardName;
    private boolean check;
    private String cardType;

    public String getCardName() {
        return cardName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCardType() {
        return cardType;
    }
}
