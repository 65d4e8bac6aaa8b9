/*
 * Holds a one-time token fetched from the server, or falls back to the one MemberInfo stored at
 * login when the token is null. isValid checks only the held token, so an OttInfo built without
 * one is invalid even if getOtt returns a stored token.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;
import android.text.TextUtils;

import com.ixvano.android.dpointsdk.data.MemberInfo;

/**
 * ワンタイムトークン。取得していない場合はログイン時に保存したものを使う。
 */
public class OttInfo {
    private final String ott;

    public OttInfo() {
        this(null);
    }

    public OttInfo(String ott) {
        this.ott = ott;
    }

    public String getOtt(Context context) {
        return ott != null ? ott : new MemberInfo(context).getOtt();
    }

    /** 取得したトークンがある */
    public boolean isValid() {
        return !TextUtils.isEmpty(ott);
    }
}
