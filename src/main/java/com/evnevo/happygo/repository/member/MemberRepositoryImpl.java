/*
 * Fetches member info and member points through WebServiceModel, each wrapped in a Single and
 * unwrapped by the shared requireData check.
 */
package com.evnevo.happygo.repository.member;

import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.repository.ApiException;
import com.evnevo.happygo.repository.RepositorySingles;

import io.reactivex.Single;

public class MemberRepositoryImpl implements MemberRepository {

    private final WebServiceModel service;

    public MemberRepositoryImpl() {
        this(WebServiceModel.getInstance());
    }

    /**
     * Package-private constructor takes the service directly; the public one passes
     * WebServiceModel.getInstance().
     */
    MemberRepositoryImpl(WebServiceModel service) {
        this.service = service;
    }

    @Override
    public Single<MemberInfoResponse> fetchMemberInfo() {
        return RepositorySingles.<MemberInfoResponse>from(service::getMemberInfo)
                .map(MemberRepositoryImpl::requireData);
    }

    @Override
    public Single<MemberPointResponse> fetchMemberPoint() {
        return RepositorySingles.<MemberPointResponse>from(service::getMemberPoint)
                .map(MemberRepositoryImpl::requireData);
    }

    /**
     * Returns the data of a ResultResponse, or throws ApiException when it is null so the Single
     * errors instead of emitting null; both fetch methods share this one message.
     */
    private static <T> T requireData(ResultResponse<T> result) {
        if (result.getData() == null) {
            throw new ApiException("會員資料異常，請稍後再試");
        }
        return result.getData();
    }
}
