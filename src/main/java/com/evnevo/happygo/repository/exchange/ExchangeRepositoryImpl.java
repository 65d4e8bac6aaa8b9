/*
 * Fetches the exchange top list through WebServiceModel, wrapping the callback call in a Single
 * and forwarding the type, count and home flag unchanged.
 */
package com.evnevo.happygo.repository.exchange;

import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRepositoryImpl implements ExchangeRepository {

    private final WebServiceModel service;

    public ExchangeRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    ExchangeRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<List<ExchangeTopListResponse>> fetchExchangeTopList(String exchangeType, int count, int isHome) {
        return RepositorySingles.<List<ExchangeTopListResponse>>from(callback -> {
                    service.getExchangeTopList(callback, exchangeType, count, isHome);
                })
                .map(result -> {
                    // Null data yields a new empty ArrayList instead of an error, so subscribers
                    // get an empty list when the response carries no data.
                    if (result.getData() != null) {
                        return result.getData();
                    }
                    return new ArrayList<>();
                });
    }
}
