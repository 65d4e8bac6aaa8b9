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

/**
 * Wraps each callback-style WebServiceModel call in a Single through RepositorySingles.from.
 * Responses pass through unchanged, so a null data field reaches the caller as is.
 */
public class TaskRepositoryImpl implements TaskRepository {

    private final WebServiceModel service;

    public TaskRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * Package-private so a test can supply its own WebServiceModel instead of the shared instance.
     */
    TaskRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<ResultResponse<VoteHistoryResponse>> fetchVoteHistory(String caller) {
        // The service methods do not agree on where the callback goes. Some take it first and some
        // take it last, so each lambda follows its own call's signature.
        return RepositorySingles.from(cb -> service.getVoteHistory(caller, cb));
    }

    @Override
    public Single<ResultResponse<Object>> checkActivity(String function) {
        return RepositorySingles.from(cb -> service.getActivityCheck(cb, function));
    }

    @Override
    public Single<ResultResponse<ActivityResponse>> fetchActivityDetail(String demo) {
        return RepositorySingles.from(cb -> service.getActivityDetail(cb, demo));
    }

    @Override
    public Single<ResultResponse<List<FontCardHistoryItemVo>>> fetchWordCardHistory(String caller) {
        return RepositorySingles.from(cb -> service.getWordCardHistory(caller, cb));
    }

    @Override
    public Single<ResultResponse<PunchCardHistoryResponse>> fetchLocationHistory(String caller) {
        return RepositorySingles.from(cb -> service.getLocationHistory(cb, caller));
    }

    /**
     * The four arguments reach service.punchCard in this same order, after the callback.
     */
    @Override
    public Single<ResultResponse<PunchCardResponse>> punchCard(String orgId, String stepId, String demo, ArrayList<String> fontcardId) {
        return RepositorySingles.from(cb -> service.punchCard(cb, orgId, stepId, demo, fontcardId));
    }

    @Override
    public Single<ResultResponse<PunchCardResponse>> pushStepMoreGame(String demo, String stepId, String fontcardId, String signture) {
        return RepositorySingles.from(cb -> service.pushStepMoreGame(demo, stepId, fontcardId, signture, cb));
    }

    @Override
    public Single<ResultResponse<WalkHistoryResponse>> fetchWalkHistory(String caller) {
        return RepositorySingles.from(cb -> service.getWalkHistory(cb, caller));
    }

    @Override
    public Single<ResultResponse<Object>> joinWalkOrg(String caller, String orgId, String signture) {
        return RepositorySingles.from(cb -> service.walkOrg(caller, orgId, signture, cb));
    }

    /**
     * The method reference works only because getRaduis takes nothing but the callback.
     */
    @Override
    public Single<ResultResponse<RadiusResponse>> fetchRadius() {
        return RepositorySingles.from(service::getRaduis);
    }
}
