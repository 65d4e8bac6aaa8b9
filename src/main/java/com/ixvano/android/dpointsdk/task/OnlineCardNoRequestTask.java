/*
 * Requests the online card number for the stored club number from "member/card_no". On an OK
 * result, onResponse reads card_number, passes it to the onCardNumberReceived hook, then saves it
 * with the already stored club number.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;

import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 会員のオンラインカード番号を取得して保存する。保存前に onCardNumberReceived で知らせる。
 */
public class OnlineCardNoRequestTask extends ApiRequestTask {
    public OnlineCardNoRequestTask(Context context) {
        super(context, "member/card_no");
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("club_number", new MemberInfo(context).getClubNumber());
        return params;
    }

    @Override
    protected void onResponse(JSONObject json) throws JSONException {
        // Non-OK results return before anything is read, so stored member data stays unchanged.
        if (apiResultCode != ApiResultCode.API_RESULT_OK) {
            return;
        }
        String cardNo = json.getString("card_number");
        onCardNumberReceived(cardNo);
        MemberInfo info = new MemberInfo(context);
        // When the reply has no card_no_kind, the kind already saved is written back unchanged.
        info.saveMember(info.getClubNumber(), cardNo, json.optString("card_no_kind", info.getCardNoKind()));
    }

    /** 取得したカード番号(保存前、バックグラウンドスレッド) */
    protected void onCardNumberReceived(String cardNo) {
    }
}
