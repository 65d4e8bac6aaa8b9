package com.evnevo.happygo.repository.activity;

import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HomeTaskBean;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * 活動／任務相關 API 的 Repository 介面。
 */
public interface ActivityRepository {

    /**
     * 取得累積活動列表。
     *
     * @param area 活動分類 ID。
     * @return 累積活動清單，data 為 null 時回空的 ArrayList。
     */
    Single<ArrayList<CumulativeActListResponse>> fetchCumulativeActs(String area);

    /**
     * 取得任務列表（分頁）。
     *
     * @return 任務清單，data 為 null 時回空的 ArrayList。
     */
    Single<ArrayList<HomeTaskBean>> fetchTaskList(int limitType, int count);
}
