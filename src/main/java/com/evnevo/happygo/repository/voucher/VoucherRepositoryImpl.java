/*
 * Fetches the voucher count through RepositorySingles and unwraps it to a String, turning a
 * missing payload into an error.
 */
package com.evnevo.happygo.repository.voucher;

import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.ApiException;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

public class VoucherRepositoryImpl implements VoucherRepository {

    private final WebServiceModel service;

    public VoucherRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    VoucherRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<String> fetchVoucherCount() {
        return RepositorySingles.from(service::getVoucherCount)
                .map(response -> {
                    // A null payload is thrown as ApiException inside map, which RxJava delivers
                    // to subscribers as an error instead of a value.
                    if (response.getData() != null) {
                        return response.getData().count;
                    }
                    throw new ApiException("票券數量查詢異常，請稍後再試");
                });
    }
}
