/*
 * Queries the "member/contract" endpoint for the given club number by adding it to the base
 * parameters. No onResponse override exists here, so the reply is handled only as the base class
 * handles it.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;

import java.util.Map;

/**
 * 会員の契約情報を確認する。
 */
public class ContractRequestTask extends ApiRequestTask {
    private final String clubNumber;

    public ContractRequestTask(Context context, String clubNumber) {
        super(context, "member/contract");
        this.clubNumber = clubNumber;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("club_number", clubNumber);
        return params;
    }
}
