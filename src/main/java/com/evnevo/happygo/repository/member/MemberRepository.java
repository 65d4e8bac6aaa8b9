/*
 * Contract for fetching member info and member points, each as a Single of the unwrapped response
 * data.
 */
package com.evnevo.happygo.repository.member;

import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;

import io.reactivex.Single;

public interface MemberRepository {

    Single<MemberInfoResponse> fetchMemberInfo();

    Single<MemberPointResponse> fetchMemberPoint();
}
