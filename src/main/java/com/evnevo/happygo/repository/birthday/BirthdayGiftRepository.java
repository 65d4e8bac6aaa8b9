package com.evnevo.happygo.repository.birthday;

import io.reactivex.Single;

/**
 * 生日禮物相關 API 的 Repository 介面。
 */
public interface BirthdayGiftRepository {

    /**
     * 查詢是否已登記生日禮物。
     * onSuccess 收到 {@code isRegistered}：true = 已登記 / false = 未登記；
     * 伺服器回應 data 為 null 時以 onError(ApiException) 告警。
     */
    Single<Boolean> fetchRegistered();
}
