/*
 * update rebuilds the view model from the SDK's stored member info and lock info. The branches are
 * checked in order: FAILED_AT_AUTH wins even with no point, no stored point gives EMPTY, and only
 * then is the age checked. With no SDK instance nothing changes and the last model stays.
 */
package com.ixvano.android.dpointsdk.store;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.model.PointResult;
import com.ixvano.android.dpointsdk.model.PointViewModel;
import com.ixvano.android.dpointsdk.model.RefreshRequest;

/**
 * 保存されたポイント情報と更新結果から、カード上部の表示内容(PointViewModel)を作る。
 */
public class PointStore {
    /** これより古いポイント情報は、最新でない旨を表示する */
    private static final long CACHE_VALID_MILLIS = 10 * 60 * 1000L;

    private PointViewModel viewModel;

    public PointViewModel getViewModel() {
        return viewModel;
    }

    /**
     * @param request    ポイント情報更新の結果(なければ null)
     * @param now        SystemClock.elapsedRealtime の値
     * @param checkCache true の場合、ポイント情報が古ければその旨を表示する
     */
    public void update(RefreshRequest request, long now, boolean checkCache) {
        DpointSdk sdk = DpointSdk.getInstance();
        if (sdk == null) {
            return;
        }
        MemberInfo member = sdk.getMemberInfo();
        PointResult point = member.getPointResult();
        // unlocked is true only while the lock info's unlock time is later than now.
        boolean unlocked = sdk.getLockInfo().getUnlockTime() > now;
        if (request == RefreshRequest.FAILED_AT_AUTH) {
            viewModel = PointViewModel.error(point, unlocked, "無法更新點數資訊，請重新登入。");
        } else if (point == null) {
            viewModel = PointViewModel.empty();
        } else if (checkCache && System.currentTimeMillis() - member.getPointUpdatedTime() > CACHE_VALID_MILLIS) {
            viewModel = PointViewModel.error(point, unlocked, "點數資訊可能不是最新。");
        } else {
            viewModel = PointViewModel.normal(point, unlocked);
        }
    }
}
