/*
 * Re-fetches the one-time token for the logged-in member from "member/ott". It calls an
 * ApiRequestTask's doInBackground directly inside this task's own background work, so that request
 * runs synchronously on the same thread. The club number comes from MemberInfo, and the retry flag
 * is sent as "true" or "false".
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 * ログイン中の会員のワンタイムトークンを取得し直す。通信できなかった場合の結果は null。
 */
public class OttRequestTask extends AsyncTask<Void, Void, OttInfo> {
    private final Context context;
    private final boolean retry;

    /**
     * @param retry 取得し直し(前のトークンが使えなかった)の場合 true
     */
    public OttRequestTask(Context context, boolean retry) {
        this.context = context;
        this.retry = retry;
    }

    @Override
    protected OttInfo doInBackground(Void... voids) {
        // One-element array so the anonymous request, which can only capture effectively final
        // locals, can hand the token back.
        final String[] ott = new String[1];
        ApiRequestTask request = new ApiRequestTask(context, "member/ott") {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = super.getParams();
                params.put("club_number", new MemberInfo(context).getClubNumber());
                params.put("retry", String.valueOf(retry));
                return params;
            }

            @Override
            protected void onResponse(JSONObject json) {
                if (apiResultCode == ApiResultCode.API_RESULT_OK) {
                    ott[0] = json.optString("ott", null);
                }
            }
        };
        request.doInBackground();
        // HTTP 200 yields an OttInfo even when the API result was not OK; its token is then null
        // and isValid is false. Any other HTTP status yields null.
        return request.httpResultCode == HttpURLConnection.HTTP_OK ? new OttInfo(ott[0]) : null;
    }
}
