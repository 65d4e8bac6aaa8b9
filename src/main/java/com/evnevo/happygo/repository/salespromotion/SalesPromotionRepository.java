package com.evnevo.happygo.repository.salespromotion;

import com.evnevo.happygo.bean.MerchantActivityResponse;

import io.reactivex.Single;

import java.util.List;

public interface SalesPromotionRepository {

    /**
     * Emits an empty list rather than null when the response carries no data.
     */
    Single<List<MerchantActivityResponse>> fetchMerchantHotList(String appActivityGroupCode, String categoryCode,
                                                                long limit, long offset, String mtelFlag,
                                                                String merchantName, String location);
}
