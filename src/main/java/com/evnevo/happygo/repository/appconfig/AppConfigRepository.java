package com.evnevo.happygo.repository.appconfig;

import com.evnevo.happygo.bean.TitleTextsResponse;

import io.reactivex.Single;

/**
 * Configuration lookups; fetchHomeBgImage can emit without any network call.
 */
public interface AppConfigRepository {

    /**
     * 取得首頁背景圖網址。同一天內會讀 cache；跨天才打 API。
     */
    Single<String> fetchHomeBgImage();

    /**
     * 取得標題文字；data 為 null 時回空的 TitleTextsResponse。
     */
    Single<TitleTextsResponse> fetchTitleTexts();
}
