package com.evnevo.happygo.module.channel.card;

/**
 * docomo/card_info: the member's d POINT card. memberType 1 with a d_pt_number means the card is
 * linked.
 */
public class DocomoCardInfo {
    private int memberType;
    private String d_pt_number;

    public int getMemberType() {
        return memberType;
    }

    public String getD_pt_number() {
        return d_pt_number;
    }
}
