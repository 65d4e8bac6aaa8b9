package com.evnevo.happygo.repository.taboola;

import com.evnevo.happygo.bean.TaboolaNewsResponse;
import com.evnevo.happygo.bean.TaboolaPageResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the Taboola news feed, stores it to local cache, and recovers from it
 * when the remote call fails.
 */
public interface TaboolaRepository {

    /**
     * Emits the first item of each placement. Emits an empty list when neither the remote call nor
     * an unexpired cache has any item.
     */
    Single<List<TaboolaNewsResponse.Placements.ListDTO>> fetchTaboolaNews(
            String userId, String identity, int length, int maxAgeDays);

    Single<ArrayList<TaboolaPageResponse>> fetchTaboolaPages(String pageId);
}
