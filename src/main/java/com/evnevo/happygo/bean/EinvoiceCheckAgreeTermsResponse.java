/*
 * Carries one public boolean flag that stays false unless something sets it.
 */
package com.evnevo.happygo.bean;

public class EinvoiceCheckAgreeTermsResponse {
    public boolean reAgreeTerms;

    public boolean getReAgreeTerms() {
        return reAgreeTerms;
    }
}
