/*
 * Reactive contract for e-invoice calls: checking and submitting re-agreement to terms, and
 * fetching the current period summary.
 */
package com.evnevo.happygo.repository.einvoice;

import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface EinvoiceRepository {

    Single<EinvoiceCheckAgreeTermsResponse> checkReAgreeTerms();

    Completable submitReAgreeTerms(String agree);

    Single<EinvoicePeriodSummary> fetchCurrentPeriodSummary();
}
