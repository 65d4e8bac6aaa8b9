package com.evnevo.happygo.module.account.card;

/**
 * One card of the member-card stack: its picture (a drawable id), its type ("vieshow", "docomo",
 * "ocard", "redenvelopes") and, for the partner cards that have one, the card number.
 */
public class Card {
    int mImage;
    private String cardType;
    private String d_pt_number;

    public void setmImage(int mImage) {
        this.mImage = mImage;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setD_pt_number(String d_pt_number) {
        this.d_pt_number = d_pt_number;
    }
}
