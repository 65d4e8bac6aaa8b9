/*
 * Serves app configuration: a home background image URL cached for one day, and title texts
 * fetched on each subscription. The cache goes through BgImageCache. The production instance
 * stores path and date via MemberHelper and takes today's date from DateUtils, while the
 * package-private constructor accepts any other cache. A hit returns at once with no network call.
 * A miss calls the API and records the result under today's date.
 */
package com.evnevo.happygo.repository.appconfig;

import com.evnevo.happygo.bean.IndexImageResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.MemberHelper;

import io.reactivex.Single;

/**
 * {@link AppConfigRepository} 的預設實作。
 */
public class AppConfigRepositoryImpl implements AppConfigRepository {

    /**
     * bg image cache 抽象：date 用來比對「今天是否抓過」，path 為上次取得的網址。
     */
    interface BgImageCache {
        String cachedDate();
        String cachedPath();
        void save(String path, String date);
        String today();
    }

    /**
     * Production cache：直接包 {@link MemberHelper} 的 index image path 與 cache date。
     */
    static final BgImageCache MEMBER_HELPER_CACHE = new BgImageCache() {
        @Override public String cachedDate() { return MemberHelper.getCacheDate(); }
        @Override public String cachedPath() { return MemberHelper.getIndexImagePath(); }
        @Override public void save(String path, String date) {
            MemberHelper.setIndexImagePath(path);
            MemberHelper.setCacheDate(date);
        }
        @Override public String today() { return DateUtils.getStringDateShort(); }
    };

    private final WebServiceModel service;
    private final BgImageCache cache;

    public AppConfigRepositoryImpl() {
        this(WebServiceModel.getInstance(), MEMBER_HELPER_CACHE);
    }

    /**
     * 注入 service 與 cache。
     */
    AppConfigRepositoryImpl(WebServiceModel service, BgImageCache cache) {
        this.service = service;
        this.cache = cache;
    }

    @Override
    public Single<String> fetchHomeBgImage() {
        // Today's date and the cached date are read once, when this method is called, not when the
        // returned Single is subscribed, so the hit-or-miss choice is fixed at that moment.
        String today = cache.today();
        String cachedDate = cache.cachedDate();

        // 命中 cache：直接 just 出 cached path，不打網路；path 為 null 時走 "" fallback。
        if (cachedDate != null && !cachedDate.isEmpty() && today.equalsIgnoreCase(cachedDate)) {
            String cachedPath = cache.cachedPath();
            return Single.just(cachedPath != null ? cachedPath : "");
        }

        // cache miss：打 API。
        return RepositorySingles.<IndexImageResponse>from(service::getIndexImageBg)
                .map(data -> {
                    // A null data object and a null config are both treated as no image.
                    String config = data.getData() != null ? data.getData().getConfig() : null;
                    if (config != null) {
                        cache.save(config, today);
                        return config;
                    } else {
                        // Saving an empty path with today's date makes later calls on the same day
                        // hit the cache and return "" without calling the API. If the request
                        // errors, map never runs and nothing is saved, so the next call tries the
                        // API again.
                        cache.save("", today);
                        return "";
                    }
                });
    }

    @Override
    public Single<TitleTextsResponse> fetchTitleTexts() {
        // Null data becomes a default-constructed TitleTextsResponse, so subscribers never receive
        // null.
        return RepositorySingles.<TitleTextsResponse>from(service::getTitleTexts)
                .map(data -> data.getData() != null ? data.getData() : new TitleTextsResponse());
    }
}
