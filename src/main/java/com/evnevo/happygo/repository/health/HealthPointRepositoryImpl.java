/*
 * Fetches health points through WebServiceModel as a Single and maps the response into
 * HealthPointInfo.
 */
package com.evnevo.happygo.repository.health;

import com.evnevo.happygo.bean.HealthPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.ApiException;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

public class HealthPointRepositoryImpl implements HealthPointRepository {

    private final WebServiceModel service;

    public HealthPointRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * Lets a caller in the same package supply the service; the public constructor uses
     * WebServiceModel.getInstance().
     */
    HealthPointRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<HealthPointInfo> fetchHealthPoint() {
        return RepositorySingles.<HealthPointResponse>from(service::getHealthPoint)
                .map(result -> {
                    HealthPointResponse response = result.getData();
                    // Null data throws ApiException, and so does an unknown code inside
                    // Status.from; both reach subscribers as errors, while point and url pass
                    // through even if null.
                    if (response == null) {
                        throw new ApiException("健康點數查詢異常，請稍後再試");
                    }
                    return new HealthPointInfo(HealthPointInfo.Status.from(response.code), response.point, response.url);
                });
    }
}
