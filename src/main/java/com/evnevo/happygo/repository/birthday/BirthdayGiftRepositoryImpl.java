/*
 * Reports the birthday gift registration flag. It wraps the WebServiceModel callback with
 * RepositorySingles and reduces the response to its isRegistered value.
 */
package com.evnevo.happygo.repository.birthday;

import com.evnevo.happygo.bean.BirthdayGiftRegisteredResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.ApiException;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

/**
 * {@link BirthdayGiftRepository} 的預設實作。
 */
public class BirthdayGiftRepositoryImpl implements BirthdayGiftRepository {

    private final WebServiceModel service;

    public BirthdayGiftRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * 注入指定的 service；no-arg 建構子使用 singleton。
     */
    BirthdayGiftRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<Boolean> fetchRegistered() {
        return RepositorySingles.<BirthdayGiftRegisteredResponse>from(service::getBirthdayGiftRegistered)
                .map(data -> {
                    if (data.getData() == null) {
                        // RxJava catches an exception thrown inside map and delivers it through
                        // onError, so subscribers get this ApiException rather than a crash.
                        throw new ApiException("生日禮物狀態查詢異常，請稍後再試");
                    }
                    // The flag is read directly from the isRegistered field of the data object and
                    // becomes the Boolean result.
                    return data.getData().isRegistered;
                });
    }
}
