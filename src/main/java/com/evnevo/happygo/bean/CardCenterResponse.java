/*
 * Card record holding a card type, card id and sequence number, plus two nested lists whose
 * entries each carry a card type; seq can only be set.
 */
package com.evnevo.happygo.bean;

import java.util.List;

public class CardCenterResponse {
    private int seq;
    private String cardType;
    private String cardId;
    /**
     * The getters return the lists as held, without copying, and they are null if never assigned.
     */
    private List<CardInfo> cardInfo;
    private List<ActiveCards> activeCards;

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    public List<ActiveCards> getActiveCards() {
        return activeCards;
    }

    public static class CardInfo {
        private String cardType;

        public String getCardType() {
            return cardType;
        }
    }

    public static class ActiveCards {
        private String cardType;

        public String getCardType() {
            return cardType;
        }
    }
}
