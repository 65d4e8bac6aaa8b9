/*
 * Implements the e-invoice repository on WebServiceModel: each method wraps a callback-style
 * service call through RepositorySingles.from into a Single of the ResultResponse, then maps it.
 * Null data becomes an ApiException, which RxJava delivers to subscribers as an error, and the
 * period response's integer status is decoded into BindingStatus.
 */
package com.evnevo.happygo.repository.einvoice;

import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;
import com.evnevo.happygo.bean.EinvoicePeriodSummaryResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.ApiException;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Completable;
import io.reactivex.Single;

public class EinvoiceRepositoryImpl implements EinvoiceRepository {

    private final WebServiceModel service;

    public EinvoiceRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * Package-private so a caller in the same package can supply its own WebServiceModel; the
     * public constructor passes WebServiceModel.getInstance().
     */
    EinvoiceRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<EinvoiceCheckAgreeTermsResponse> checkReAgreeTerms() {
        return RepositorySingles.<EinvoiceCheckAgreeTermsResponse>from(service::checkReAgreeTerms)
                .map(result -> {
                    // Missing data is turned into an error rather than emitted, since an RxJava
                    // map cannot return null.
                    if (result.getData() == null) {
                        throw new ApiException("電子發票資料異常，請稍後再試");
                    }
                    return result.getData();
                });
    }

    @Override
    public Completable submitReAgreeTerms(String agree) {
        // Only success or failure matters. ignoreElement drops the returned data, and errors
        // still propagate.
        return RepositorySingles.<Object>from(callback -> {
                    service.reAgreeTerms(callback, agree);
                })
                .ignoreElement();
    }

    @Override
    public Single<EinvoicePeriodSummary> fetchCurrentPeriodSummary() {
        return RepositorySingles.<EinvoicePeriodSummaryResponse>from(service::getEinvoiceStatus)
                .map(result -> {
                    if (result.getData() == null) {
                        throw new ApiException("電子發票資料異常，請稍後再試");
                    }
                    EinvoicePeriodSummaryResponse data = result.getData();
                    // An unknown status throws inside BindingStatus.from and surfaces as the
                    // Single's error; count and period pass through unchanged, so count may still
                    // be null.
                    return new EinvoicePeriodSummary(
                            EinvoicePeriodSummary.BindingStatus.from(data.status),
                            data.count,
                            data.invPeriod
                    );
                });
    }
}
