/*
 * Implements TaskRepository by turning WebServiceModel's callback-based request methods into
 * RxJava Singles. Every method passes RepositorySingles.from a lambda that receives a callback cb
 * and hands it, with the caller's arguments, to one service method. No result is transformed here,
 * so the emitted ResultResponse is whatever RepositorySingles builds from that callback.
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
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class TaskRepositoryImpl implements TaskRepository {

    /**
     * Set once in a constructor and used by every call.
     */
    private final WebServiceModel service;

    /**
     * Uses the instance returned by WebServiceModel.getInstance().
     */
    public TaskRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * Package-private, so code in the same package can supply a different WebServiceModel.
     */
    TaskRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<ResultResponse<VoteHistoryResponse>> fetchVoteHistory(String activityId) {
        // The callback goes last for getVoteHistory but first for calls such as getActivityCheck.
        // Each lambda must follow its target method's parameter order.
        return RepositorySingles.from(cb -> service.getVoteHistory(activityId, cb));
    }

    @Override
    public Single<ResultResponse<Object>> checkActivity(String activityId) {
        return RepositorySingles.from(cb -> service.getActivityCheck(cb, activityId));
    }

    @Override
    public Single<ResultResponse<ActivityResponse>> fetchActivityDetail(String activityId) {
        return RepositorySingles.from(cb -> service.getActivityDetail(cb, activityId));
    }

    @Override
    public Single<ResultResponse<List<FontCardHistoryItemVo>>> fetchWordCardHistory(String activityId) {
        return RepositorySingles.from(cb -> service.getWordCardHistory(activityId, cb));
    }

    @Override
    public Single<ResultResponse<PunchCardHistoryResponse>> fetchLocationHistory(String activityId) {
        return RepositorySingles.from(cb -> service.getLocationHistory(cb, activityId));
    }

    @Override
    public Single<ResultResponse<PunchCardResponse>> punchCard(String activityId, String lat, String lon, ArrayList<String> longitudeAndLatitude) {
        return RepositorySingles.from(cb -> service.punchCard(cb, activityId, lat, lon, longitudeAndLatitude));
    }

    @Override
    public Single<ResultResponse<PunchCardResponse>> pushStepMoreGame(String activityId, String walkNum, String walkHisId1, String walkHisId2) {
        return RepositorySingles.from(cb -> service.pushStepMoreGame(activityId, walkNum, walkHisId1, walkHisId2, cb));
    }

    @Override
    public Single<ResultResponse<WalkHistoryResponse>> fetchWalkHistory(String activityId) {
        return RepositorySingles.from(cb -> service.getWalkHistory(cb, activityId));
    }

    @Override
    public Single<ResultResponse<Object>> joinWalkOrg(String activityId, String walkHisId1, String walkHisId2) {
        return RepositorySingles.from(cb -> service.walkOrg(activityId, walkHisId1, walkHisId2, cb));
    }

    @Override
    public Single<ResultResponse<RadiusResponse>> fetchRadius() {
        // A method reference fits here because getRaduis takes the callback as its only argument,
        // the same shape the other lambdas spell out.
        return RepositorySingles.from(service::getRaduis);
    }
}
