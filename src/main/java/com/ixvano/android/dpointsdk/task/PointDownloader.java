/*
 * Fetches point information for the stored member from "member/point" on the supplied executor,
 * saves it, and reports to the Listener. onResponse and onPostExecute share three one-element
 * arrays: whether the club number changed, whether there is an IC card, and the parsed
 * PointResult. onPostExecute makes at most one listener call, and none when the listener reports
 * it is no longer alive.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;
import android.text.TextUtils;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.model.PointResult;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * ポイント情報を取得して保存し、結果を Listener に知らせる。
 * 契約確認が続く場合は onDownloaded、そうでなければ onPointResult で知らせる。
 */
public class PointDownloader {
    private final Context context;
    private final Listener listener;
    private final boolean continueToContract;
    private final Executor executor;

    public PointDownloader(Context context, Listener listener, boolean continueToContract, Executor executor) {
        // The application context is kept so that the running task does not hold on to a caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.continueToContract = continueToContract;
        this.executor = executor;
    }

    public void start() {
        // Arrays stand in for fields because the anonymous task can only capture effectively final
        // locals. onResponse writes them and onPostExecute reads them.
        final boolean[] clubNumberChanged = new boolean[1];
        final boolean[] hasIcCard = new boolean[1];
        final PointResult[] result = new PointResult[1];
        new ApiRequestTask(context, "member/point") {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = super.getParams();
                params.put("club_number", new MemberInfo(context).getClubNumber());
                return params;
            }

            @Override
            protected void onResponse(JSONObject json) {
                if (apiResultCode != ApiResultCode.API_RESULT_OK) {
                    return;
                }
                MemberInfo member = new MemberInfo(context);
                // A missing club_number defaults to the stored one, which leaves clubNumberChanged
                // false. A different value is saved together with the existing card number and
                // kind.
                String clubNumber = json.optString("club_number", member.getClubNumber());
                clubNumberChanged[0] = !TextUtils.equals(clubNumber, member.getClubNumber());
                if (clubNumberChanged[0]) {
                    member.saveMember(clubNumber, member.getCardNumber(), member.getCardNoKind());
                }
                // optBoolean yields false when has_ic_card is absent.
                hasIcCard[0] = json.optBoolean("has_ic_card");
                result[0] = PointResult.fromJson(json);
                member.savePointResult(result[0]);
            }

            @Override
            protected void onPostExecute(Void param) {
                if (!listener.isAlive()) {
                    return;
                }
                // ERR_NO_MEMBER gives onMemberTypeChanged(true) and ERR_BUSINESS_PREMIUM gives
                // onMemberTypeChanged(false). Otherwise a parsed result with continueToContract
                // goes to onDownloaded. Every remaining case, including a failed request, goes to
                // onPointResult with a null result when nothing was parsed.
                if (apiResultCode == ApiResultCode.ERR_NO_MEMBER || apiResultCode == ApiResultCode.ERR_BUSINESS_PREMIUM) {
                    listener.onMemberTypeChanged(apiResultCode == ApiResultCode.ERR_NO_MEMBER);
                } else if (result[0] != null && continueToContract) {
                    listener.onDownloaded(clubNumberChanged[0], hasIcCard[0]);
                } else {
                    listener.onPointResult(result[0], hasIcCard[0]);
                }
            }
        }.executeOnExecutor(executor);
    }

    public interface Listener {
        boolean isAlive();

        /**
         * @param result 取得できなかった場合 null
         */
        void onPointResult(PointResult result, boolean hasIcCard);

        /**
         * @param remove true: 非会員になった、false: ビジネス会員になった
         */
        void onMemberTypeChanged(boolean remove);

        void onDownloaded(boolean clubNumChanged, boolean hasIcCard);
    }
}
