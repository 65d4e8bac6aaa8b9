/*
 * Requests the merchant hot list from the web service, passing every filter and paging argument
 * straight through. It then maps the response envelope to its data list. The public constructor
 * uses the shared service instance, and the package-private one accepts another.
 */
package com.evnevo.happygo.repository.salespromotion;

import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SalesPromotionRepositoryImpl implements SalesPromotionRepository {

    private final WebServiceModel service;

    public SalesPromotionRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    SalesPromotionRepositoryImpl(WebServiceModel webServiceModel) {
        this.service = webServiceModel;
    }

    @Override
    public Single<List<MerchantActivityResponse>> fetchMerchantHotList(String typeIds,
                                                                       String merchantIds,
                                                                       long count,
                                                                       long startIndex,
                                                                       String keyword,
                                                                       String sortField,
                                                                       String respType) {
        return RepositorySingles
                .<List<MerchantActivityResponse>>from(cb ->
                        service.getMerchantHotList(cb, typeIds, merchantIds, count, startIndex, keyword, sortField, respType))
                .map(response -> {
                    // Null data maps to a new empty ArrayList rather than null, because RxJava 2
                    // signals a NullPointerException when a map function returns null. So the
                    // Single succeeds with a non-null list whenever a response arrives.
                    if (response.getData() != null) {
                        return response.getData();
                    }
                    return new ArrayList<>();
                });
    }
}
