/*
 * Config download that adds the SDK's store token as an X-Store-Token header.
 */
package com.ixvano.android.dpointsdk.q;

import android.content.Context;

import com.ixvano.android.dpointsdk.core.DpointSdk;

import java.net.HttpURLConnection;

/**
 * 店舗設定ファイルをダウンロードする。店舗トークンを付けて要求する。
 */
public abstract class LocalConfigDownloadTaskBase extends CommonConfigDownloadTaskBase {
    protected LocalConfigDownloadTaskBase(Context context, String urlStr) {
        super(context, urlStr);
    }

    @Override
    protected void prepare(HttpURLConnection connection) {
        DpointSdk sdk = DpointSdk.getInstance();
        // With no SDK instance, the request is sent without the token.
        if (sdk != null) {
            connection.setRequestProperty("X-Store-Token", sdk.getStoreToken());
        }
    }
}
