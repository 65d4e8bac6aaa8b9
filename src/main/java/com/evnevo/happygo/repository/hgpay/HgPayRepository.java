/*
 * Contract for the HgPay calls: fetchHgPId may complete with no value, while the two page fetches
 * return the whole ResultResponse without unwrapping its data.
 */
package com.evnevo.happygo.repository.hgpay;

import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface HgPayRepository {

    Maybe<HgPIdResponse> fetchHgPId();

    Single<ResultResponse<HGPayCommonResponse>> fetchHomePage(String hgPid, String authcKey, String isSupBiometric);

    Single<ResultResponse<HGPayCommonResponse>> fetchTradePage(
            String hgPid,
            String authcKey,
            String isSupBiometric,
            String dataInfo);
}
