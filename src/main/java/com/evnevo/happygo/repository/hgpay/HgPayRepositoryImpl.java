/*
 * Implements the HgPay repository on WebServiceModel. fetchHgPId unwraps the response into a
 * Maybe, while the two page methods hand back the ResultResponse from RepositorySingles.from as
 * is, leaving any data check to the caller.
 */
package com.evnevo.happygo.repository.hgpay;

import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class HgPayRepositoryImpl implements HgPayRepository {

    private final WebServiceModel service;

    public HgPayRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    HgPayRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Maybe<HgPIdResponse> fetchHgPId() {
        return RepositorySingles.<HgPIdResponse>from(service::getHgPId)
                .flatMapMaybe(result -> {
                    HgPIdResponse response = result.getData();
                    // A null response or a null or empty hgp id completes the Maybe with no value
                    // rather than an error; errors from the wrapped call still pass through
                    // flatMapMaybe.
                    if (response == null || response.getHgp_id() == null || response.getHgp_id().isEmpty()) {
                        return Maybe.empty();
                    }
                    return Maybe.just(response);
                });
    }

    @Override
    public Single<ResultResponse<HGPayCommonResponse>> fetchHomePage(
            String hgPid,
            String authcKey,
            String isSupBiometric) {
        // A lambda is needed because getHGPayHomePage takes the callback as its last argument,
        // after the three strings passed through unchanged.
        return RepositorySingles.from(callback -> service.getHGPayHomePage(hgPid, authcKey, isSupBiometric, callback));
    }

    @Override
    public Single<ResultResponse<HGPayCommonResponse>> fetchTradePage(
            String hgPid,
            String authcKey,
            String isSupBiometric,
            String dataInfo) {
        return RepositorySingles.from(callback ->
                service.getHGPayTradePage(hgPid, authcKey, isSupBiometric, dataInfo, callback));
    }
}
