/*
 * Sends the one-time token to the "member/auth" endpoint through the ApiRequestTask base, adding
 * it to the base parameters in getParams. When the response result code is OK, onResponse sets
 * authResult to true and stores the member's numbers through MemberInfo. Any other code sets
 * authResult to false and saves nothing.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * ワンタイムトークンで会員を認証し、会員番号・カード番号を保存する。
 */
public class AuthRequestTask extends ApiRequestTask {
    private final String ott;
    /** 認証できた(通常会員)場合 true */
    protected boolean authResult;

    public AuthRequestTask(Context context, String ott) {
        super(context, "member/auth");
        this.ott = ott;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("ott", ott);
        return params;
    }

    @Override
    protected void onResponse(JSONObject json) throws JSONException {
        authResult = apiResultCode == ApiResultCode.API_RESULT_OK;
        if (authResult) {
            // club_number is required, so a reply without it throws JSONException, while a missing
            // card_number or card_no_kind is saved as null.
            new MemberInfo(context).saveMember(json.getString("club_number"), json.optString("card_number", null),
                    json.optString("card_no_kind", null));
        }
    }
}
