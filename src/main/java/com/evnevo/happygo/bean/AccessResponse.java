/*
 * Holds a single card type string, exposed read-only through getCardType.
 */
package com.evnevo.happygo.bean;

public class AccessResponse {
    String cardType;

    public String getCardType() {
        return cardType;
    }
}
