/*
 * Loads a news recommendation feed with a direct HTTP POST. When the fresh result has no items, it
 * falls back to a locally cached copy. It returns one item per placement and fires each
 * placement's visible-impression beacon. fetchTaboolaNews runs request, resolve and extract in one
 * callable on the I/O scheduler and delivers the result on the Android main thread. The cache and
 * the request-body builder sit behind small interfaces, so the three-argument constructor can
 * replace them; the other constructors use the preference-backed cache and JSONUtils. The page
 * fetch goes through the web service instead.
 */
package com.evnevo.happygo.repository.taboola;

import com.google.gson.Gson;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TaboolaNewsResponse;
import com.evnevo.happygo.bean.TaboolaPageResponse;
import com.evnevo.happygo.module.home.HomeTblResponsePrefs;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;
import com.evnevo.happygo.utils.JSONUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TaboolaRepositoryImpl implements TaboolaRepository {

    /**
     * Local cache of raw news response bodies; defaults persist in
     * {@link HomeTblResponsePrefs}.
     */
    interface NewsCache {
        /**
         * Receives the raw response body string for the identity key, not a parsed object.
         */
        void save(String identity, String body);
        TaboolaNewsResponse get(String identity);
        /**
         * resolveNews reads the cached response only when this returns false for the given age
         * limit.
         */
        boolean isExpired(String identity, int maxAgeDays);
    }

    /**
     * Builds the news request payload; defaults to {@link JSONUtils}.
     */
    interface NewsBodyFactory {
        String create(String userId, String identity, int length);
    }

    static final NewsCache PREFS_CACHE = new NewsCache() {
        @Override
        public void save(String identity, String body) {
            HomeTblResponsePrefs.save(identity, body);
        }

        @Override
        public TaboolaNewsResponse get(String identity) {
            return HomeTblResponsePrefs.getResponse(identity);
        }

        @Override
        public boolean isExpired(String identity, int maxAgeDays) {
            return HomeTblResponsePrefs.isExpired(identity, maxAgeDays);
        }
    };

    /**
     * Method reference that adapts JSONUtils.TaboolaPostData to NewsBodyFactory, taking userId,
     * identity and length in that order.
     */
    static final NewsBodyFactory JSON_UTILS_BODY = JSONUtils::TaboolaPostData;

    private final WebServiceModel service;
    private final NewsCache cache;
    private final NewsBodyFactory bodyFactory;

    /**
     * Shared by the news requests and the impression pings.
     */
    private static final OkHttpClient NEWS_CLIENT = new OkHttpClient();

    /**
     * A single Gson instance handles every parse, and Gson is thread-safe, so concurrent
     * I/O-thread calls can share it.
     */
    private static final Gson GSON = new Gson();

    public TaboolaRepositoryImpl() {
        this(WebServiceModel.getInstance(), PREFS_CACHE, JSON_UTILS_BODY);
    }

    TaboolaRepositoryImpl(WebServiceModel service) {
        this(service, PREFS_CACHE, JSON_UTILS_BODY);
    }

    TaboolaRepositoryImpl(WebServiceModel service, NewsCache cache, NewsBodyFactory bodyFactory) {
        this.service = service;
        this.cache = cache;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public Single<List<TaboolaNewsResponse.Placements.ListDTO>> fetchTaboolaNews(
            String userId, String identity, int length, int maxAgeDays) {
        // requestNews blocks on a synchronous OkHttp call, so subscribeOn(Schedulers.io()) keeps
        // that wait off the subscribing thread, and observeOn hands the list to the main thread.
        // Nothing runs until subscription, and each subscription repeats the network request.
        return Single.fromCallable(() ->
                        extractAndReport(resolveNews(
                                requestNews(userId, identity, length), cache, identity, maxAgeDays)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the news request synchronously and returns the response body, or
     * {@code null} on an unsuccessful response or I/O error.
     */
    private String requestNews(String userId, String identity, int length) {
        Request request = new Request.Builder()
                .url("https://api.taboola.com/2.0/json/YOUR_PUBLISHER_ID/recommendations.get")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        bodyFactory.create(userId, identity, length)))
                .build();
        // try-with-resources closes the response on every path, releasing its connection.
        // body().string() reads the whole body before that close.
        try (Response response = NEWS_CLIENT.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        } catch (IOException ignored) {
            // Treated as no response.
        }
        // Reached on a non-success status, a missing body or an I/O failure. resolveNews treats
        // null like a response with no items.
        return null;
    }

    /**
     * Example: placements [empty list, list of 3] returns true at the second entry. A null
     * response, null or empty placements, or only null or empty lists return false.
     */
    static boolean hasAnyNewsItem(TaboolaNewsResponse response) {
        if (response == null || response.getPlacements() == null
                || response.getPlacements().isEmpty()) {
            return false;
        }
        for (TaboolaNewsResponse.Placements placements : response.getPlacements()) {
            if (placements.getList() != null && !placements.getList().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cache comes in as a parameter rather than from the field, so any NewsCache can be
     * passed. A null body and a body Gson cannot parse take the same path as a parsed response
     * with no items.
     */
    static TaboolaNewsResponse resolveNews(String body, NewsCache cache, String identity, int maxAgeDays) {
        TaboolaNewsResponse response = null;
        if (body != null) {
            try {
                response = GSON.fromJson(body, TaboolaNewsResponse.class);
            } catch (Exception ignored) {
                // Unparsable payload: treated as failed below.
            }
        }
        // A response without news items does not overwrite the cache; the cached
        // response is used instead while it has not expired.
        if (hasAnyNewsItem(response)) {
            // The original body string is stored rather than the parsed object being
            // re-serialised, so the cache keeps exactly what the server sent.
            cache.save(identity, body);
            return response;
        }
        if (!cache.isExpired(identity, maxAgeDays)) {
            TaboolaNewsResponse cached = cache.get(identity);
            if (hasAnyNewsItem(cached)) {
                return cached;
            }
        }
        // Null makes extractAndReport return an empty list, so the Single still succeeds, just
        // with no items.
        return null;
    }

    private static List<TaboolaNewsResponse.Placements.ListDTO> extractAndReport(
            TaboolaNewsResponse response) {
        List<TaboolaNewsResponse.Placements.ListDTO> dataList = new ArrayList<>();
        if (response != null) {
            // getPlacements() is non-null here, because resolveNews returns a non-null response
            // only after hasAnyNewsItem has confirmed a non-empty placements list.
            for (TaboolaNewsResponse.Placements placements : response.getPlacements()) {
                if (placements.getList() != null && !placements.getList().isEmpty()) {
                    // Only the first item of each placement is taken. For example, three
                    // placements of five items each yield three items.
                    dataList.add(placements.getList().get(0));
                }
                // Beacons fire for every placement that has a visible URL, including placements
                // without items, and also when the response came from the cache.
                if (placements.getEvents() != null && placements.getEvents().getVisible() != null) {
                    pingVisibleUrl(placements.getEvents().getVisible());
                }
            }
        }
        return dataList;
    }

    /**
     * Sends the {@code events.visible} impression beacon. Fire-and-forget:
     * a failed ping never affects the loaded feed.
     */
    private static void pingVisibleUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        // enqueue runs the GET on OkHttp's own dispatcher threads, so the I/O thread running the
        // callable does not wait for it.
        NEWS_CLIENT.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                // beacon loss is ignored
            }
            @Override public void onResponse(Call call, Response response) {
                // Closing the unread response frees its connection for reuse by the shared client.
                response.close();
            }
        });
    }

    @Override
    public Single<ArrayList<TaboolaPageResponse>> fetchTaboolaPages(String pageId) {
        return RepositorySingles
                .<ArrayList<TaboolaPageResponse>>from(cb -> service.getTaboolaPage(cb, pageId))
                .map(response -> {
                    // Null data becomes an empty list, because RxJava 2 signals a
                    // NullPointerException when a map function returns null.
                    if (response.getData() != null) {
                        return response.getData();
                    }
                    return new ArrayList<>();
                });
    }
}
