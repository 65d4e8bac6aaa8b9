package com.evnevo.happygo.repository.hgpay;

import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface HgPayRepository {

    /**
     * Completes empty, not with an error, when no non-empty hgp_id comes back.
     */
    Maybe<HgPIdResponse> fetchHgPId();

    /**
     * Returns the raw wrapper, and its data is not checked.
     */
    Single<ResultResponse<HGPayCommonResponse>> fetchHomePage(String useId, String token, String tfoFlag);

    Single<ResultResponse<HGPayCommonResponse>> fetchTradePage(
            String useId,
            String token,
            String tfoFlag,
            String tradeId);
}
