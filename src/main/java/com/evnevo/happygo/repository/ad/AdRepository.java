package com.evnevo.happygo.repository.ad;

import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;

import io.reactivex.Single;

import java.util.List;

/**
 * 精選廣告／首頁廣告／GG／廣告點數商品相關 API 的 Repository 介面。
 */
public interface AdRepository {

    /**
     * 取得 GG。
     *
     * @param type GG 位置。
     * @return GG 清單，data 為 null 時回 empty list。
     */
    Single<List<GgResponse>> fetchGg(int type);

    /**
     * 取得 GG（含分頁）。
     *
     * @return GG 清單，data 為 null 時回 empty list。
     */
    Single<List<GgResponse>> fetchGg(int type, int count, int startIndex);

    /**
     * 以廣告 ID 取得廣告商品列表。
     *
     * @return 商品清單，data 為 null 時回 empty list。
     */
    Single<List<ADProductsResponse>> fetchAdProducts(String position);

    /**
     * 取得精選廣告列表。
     *
     * @return 廣告清單，data 為 null 時回 empty list。
     */
    Single<List<HomeADServiceResponse>> fetchChoicenessAds();

    /**
     * 取得首頁廣告列表。
     *
     * @return 廣告清單，data 為 null 時回 empty list。
     */
    Single<List<HomeADServiceResponse>> fetchHomeAds();
}
