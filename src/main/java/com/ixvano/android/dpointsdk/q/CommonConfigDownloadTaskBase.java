/*
 * Fetches a configuration file over HTTP on a background thread, with 10-second connect and read
 * timeouts. Subclasses can add headers in prepare before the request is sent, and they receive the
 * outcome through onConnected or onFailure, both called on the background thread. Only a 200
 * response is parsed into storeData, and responseCode stays available to them.
 */
package com.ixvano.android.dpointsdk.q;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvano.android.dpointsdk.datamodel.StoreData;
import com.ixvano.android.dpointsdk.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 共通設定ファイルをダウンロードして StoreData にする。結果は onConnected か onFailure で受け取る。
 */
public abstract class CommonConfigDownloadTaskBase extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "ConfigDownloadTask";
    private static final int TIMEOUT_MILLIS = 10000;

    protected final Context context;
    private final String urlStr;
    /** HTTPレスポンスコード。接続できなかった場合 -1 */
    protected int responseCode = -1;
    /** 200 で内容を解析できた場合のデータ */
    protected StoreData storeData;

    protected CommonConfigDownloadTaskBase(Context context, String urlStr) {
        this.context = context;
        this.urlStr = urlStr;
    }

    /** 接続前にヘッダを加える */
    protected void prepare(HttpURLConnection connection) {
    }

    @Override
    protected Void doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            prepare(connection);
            // getResponseCode sends the request, so prepare has to run before it.
            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                storeData = StoreData.parse(readText(connection.getInputStream()));
            }
            // Called for every response code. For a non-200 status storeData stays null, so
            // overrides must check responseCode.
            onConnected(connection);
        } catch (IOException e) {
            Logger.logException(TAG, "download failed:" + urlStr, e);
            // responseCode is -1 when the connection failed, or the real status when reading or
            // parsing the body failed after the response arrived.
            onFailure(responseCode);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    protected void onConnected(HttpURLConnection connection) {
        Logger.debug(TAG, "onConnected:" + responseCode + " " + urlStr);
    }

    protected void onFailure(int responseCode) {
        Logger.warn(TAG, "onFailure:" + responseCode + " " + urlStr);
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoding the whole buffer at the end keeps intact any multibyte UTF-8 character split
        // across two 4096-byte reads.
        return out.toString("UTF-8");
    }
}
