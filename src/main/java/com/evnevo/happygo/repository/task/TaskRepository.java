/*
 * Declares the task calls, each returning an RxJava Single that emits a ResultResponse wrapping a
 * typed payload. Every call except fetchRadius takes an activity id. TaskRepositoryImpl implements
 * them over WebServiceModel.
 */
package com.evnevo.happygo.repository.task;

import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.FontCardHistoryItemVo;
import com.evnevo.happygo.bean.PunchCardHistoryResponse;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.RadiusResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoteHistoryResponse;
import com.evnevo.happygo.bean.WalkHistoryResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface TaskRepository {
    Single<ResultResponse<VoteHistoryResponse>> fetchVoteHistory(String activityId);

    Single<ResultResponse<Object>> checkActivity(String activityId);

    Single<ResultResponse<ActivityResponse>> fetchActivityDetail(String activityId);

    Single<ResultResponse<List<FontCardHistoryItemVo>>> fetchWordCardHistory(String activityId);

    Single<ResultResponse<PunchCardHistoryResponse>> fetchLocationHistory(String activityId);

    /**
     * lat and lon are passed as strings along with a separate list. TaskRepositoryImpl forwards
     * all of them unchanged to WebServiceModel.punchCard.
     */
    Single<ResultResponse<PunchCardResponse>> punchCard(String activityId, String lat, String lon, ArrayList<String> longitudeAndLatitude);

    Single<ResultResponse<PunchCardResponse>> pushStepMoreGame(String activityId, String walkNum, String walkHisId1, String walkHisId2);

    Single<ResultResponse<WalkHistoryResponse>> fetchWalkHistory(String activityId);

    /**
     * Emits an untyped Object payload, as checkActivity does, so callers can read only the
     * ResultResponse wrapper in a typed way.
     */
    Single<ResultResponse<Object>> joinWalkOrg(String activityId, String walkHisId1, String walkHisId2);

    Single<ResultResponse<RadiusResponse>> fetchRadius();
}
