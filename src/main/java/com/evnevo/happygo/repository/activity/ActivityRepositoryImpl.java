/*
 * Fetches cumulative activity lists and paged task lists. Each method wraps one WebServiceModel
 * callback call with RepositorySingles, then swaps a null data payload for a new mutable
 * ArrayList, so subscribers never get null. Failures reach subscribers as ApiException or
 * AuthExpiredException errors.
 */
package com.evnevo.happygo.repository.activity;

import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * {@link ActivityRepository} 的預設實作。
 */
public class ActivityRepositoryImpl implements ActivityRepository {

    /**
     * Every fetch on this instance uses this service, and each subscription issues its own call on
     * it.
     */
    private final WebServiceModel service;

    public ActivityRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * 注入指定的 service；no-arg 建構子使用 singleton。
     */
    ActivityRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<ArrayList<CumulativeActListResponse>> fetchCumulativeActs(String area) {
        // Example: a response whose data is null maps to a fresh empty ArrayList that callers may
        // add to. A non-null list is passed on as returned.
        return RepositorySingles.<ArrayList<CumulativeActListResponse>>from(
                cb -> service.getCumulativeActList(cb, area))
                .map(response -> response.getData() != null ? response.getData() : new ArrayList<>());
    }

    @Override
    public Single<ArrayList<HomeTaskBean>> fetchTaskList(int limitType, int count) {
        // Same null-to-empty rule; limitType and count pass to the service unchecked.
        return RepositorySingles.<ArrayList<HomeTaskBean>>from(
                cb -> service.getTaskList(cb, limitType, count))
                .map(response -> response.getData() != null ? response.getData() : new ArrayList<>());
    }
}
