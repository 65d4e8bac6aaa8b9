/*
 * Declares a paged, filterable fetch of merchant activity entries, with type and merchant id
 * filters, a count, a start index, a keyword, a sort field and a response type.
 */
package com.evnevo.happygo.repository.salespromotion;

import com.evnevo.happygo.bean.MerchantActivityResponse;

import io.reactivex.Single;

import java.util.List;

public interface SalesPromotionRepository {

    Single<List<MerchantActivityResponse>> fetchMerchantHotList(String typeIds, String merchantIds,
                                                                long count, long startIndex, String keyword,
                                                                String sortField, String respType);
}
