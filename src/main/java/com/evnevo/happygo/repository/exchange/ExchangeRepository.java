package com.evnevo.happygo.repository.exchange;

import com.evnevo.happygo.bean.ExchangeTopListResponse;

import io.reactivex.Single;

import java.util.List;

public interface ExchangeRepository {

    /**
     * count and isHome are forwarded as given, with no bounds check here.
     */
    Single<List<ExchangeTopListResponse>> fetchExchangeTopList(String exchangeType, int count, int isHome);
}
