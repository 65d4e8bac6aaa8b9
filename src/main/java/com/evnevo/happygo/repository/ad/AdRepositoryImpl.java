/*
 * Fetches GG entries, ad products, choiceness ads and home ads. Each method wraps one
 * WebServiceModel callback call with RepositorySingles and maps a null data payload to an empty
 * list. The fallback here is Collections.emptyList(), which is immutable, so subscribers must copy
 * it before adding to it. A non-null list is passed through unchanged.
 */
package com.evnevo.happygo.repository.ad;

import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * {@link AdRepository} 的預設實作。
 */
public class AdRepositoryImpl implements AdRepository {

    private final WebServiceModel service;

    public AdRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * 注入指定的 service；no-arg 建構子使用 singleton。
     */
    AdRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<List<GgResponse>> fetchGg(int type) {
        // Example: null data yields the shared empty list, and a list from the service is returned
        // as is.
        return RepositorySingles.<List<GgResponse>>from(
                cb -> service.getGg(cb, type))
                .map(response -> response.getData() != null ? response.getData() : Collections.<GgResponse>emptyList());
    }

    /**
     * Paged variant: count and startIndex are forwarded to the service without any range checks.
     */
    @Override
    public Single<List<GgResponse>> fetchGg(int type, int count, int startIndex) {
        return RepositorySingles.<List<GgResponse>>from(
                cb -> service.getGg(cb, type, count, startIndex))
                .map(response -> response.getData() != null ? response.getData() : Collections.<GgResponse>emptyList());
    }

    @Override
    public Single<List<ADProductsResponse>> fetchAdProducts(String position) {
        // getADProductList takes position before the callback, the reverse of the other service calls.
        return RepositorySingles.<List<ADProductsResponse>>from(
                cb -> service.getADProductList(position, cb))
                .map(response -> response.getData() != null ? response.getData() : Collections.emptyList());
    }

    @Override
    public Single<List<HomeADServiceResponse>> fetchChoicenessAds() {
        // getHomeADChoiceness takes only the callback, so a method reference fits the Consumer
        // that RepositorySingles expects. getHomeAD below works the same way.
        return RepositorySingles.<List<HomeADServiceResponse>>from(
                service::getHomeADChoiceness)
                .map(response -> response.getData() != null ? response.getData() : Collections.emptyList());
    }

    @Override
    public Single<List<HomeADServiceResponse>> fetchHomeAds() {
        return RepositorySingles.<List<HomeADServiceResponse>>from(
                service::getHomeAD)
                .map(response -> response.getData() != null ? response.getData() : Collections.emptyList());
    }
}
