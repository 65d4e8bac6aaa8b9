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

/**
 * Each call returns a Single that carries the server's ResultResponse for one task-related
 * request.
 */
public interface TaskRepository {
    Single<ResultResponse<VoteHistoryResponse>> fetchVoteHistory(String caller);

    Single<ResultResponse<Object>> checkActivity(String function);

    Single<ResultResponse<ActivityResponse>> fetchActivityDetail(String demo);

    Single<ResultResponse<List<FontCardHistoryItemVo>>> fetchWordCardHistory(String caller);

    Single<ResultResponse<PunchCardHistoryResponse>> fetchLocationHistory(String caller);

    /**
     * Arguments are handed to the web service in the order given here.
     */
    Single<ResultResponse<PunchCardResponse>> punchCard(String orgId, String caller, String token, ArrayList<String> fontcardId);

    Single<ResultResponse<PunchCardResponse>> pushStepMoreGame(String demo, String stepId, String fontcardId, String signture);

    Single<ResultResponse<WalkHistoryResponse>> fetchWalkHistory(String caller);

    Single<ResultResponse<Object>> joinWalkOrg(String caller, String orgId, String signture);

    /**
     * Takes no arguments; the request needs nothing from the caller.
     */
    Single<ResultResponse<RadiusResponse>> fetchRadius();
}
