/*
 * Posts a URL-encoded form to a path on the SDK server, with the store id and token headers and
 * 10-second timeouts, all inside doInBackground. On a 200 response it parses the body as JSON,
 * maps result_code into apiResultCode and hands the JSON to onResponse. Subclasses supply the form
 * through getParams. getErrorMessageId and getDialogId then read httpResultCode and apiResultCode
 * to describe the outcome.
 */
package com.ixvano.android.dpointsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.type.ApiResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * カードサーバの会員APIを呼ぶタスクの基底。フォームを POST し、JSON の result_code を apiResultCode にする。
 */
public abstract class ApiRequestTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "ApiRequestTask";
    private static final int TIMEOUT_MILLIS = 10000;

    protected final Context context;
    private final String path;
    /** HTTPレスポンスコード。通信できなかった場合 -1 */
    protected int httpResultCode = -1;
    /** 200 の場合の API 結果 */
    protected ApiResultCode apiResultCode;

    protected ApiRequestTask(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** 要求パラメータ */
    protected Map<String, String> getParams() {
        // LinkedHashMap keeps insertion order, which fixes the order of the fields in the body.
        return new LinkedHashMap<>();
    }

    /** 200 の応答(バックグラウンドスレッド) */
    protected void onResponse(JSONObject json) throws JSONException {
    }

    @Override
    protected Void doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            DpointSdk sdk = DpointSdk.getInstance();
            connection = (HttpURLConnection) new URL(DpointSdk.SERVER_URL + path).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("X-Store-Id", sdk.getStoreId());
            connection.setRequestProperty("X-Store-Token", sdk.getStoreToken());
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : getParams().entrySet()) {
                // Null values are dropped. Keys are written as they are and only values are
                // encoded, so {a:"x y", b:null, c:"1"} becomes "a=x+y&c=1".
                if (param.getValue() == null) {
                    continue;
                }
                body.append(body.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // The status is read after the body is written; httpResultCode stays -1 if opening,
            // writing or reading the status throws.
            httpResultCode = connection.getResponseCode();
            if (httpResultCode == HttpURLConnection.HTTP_OK) {
                JSONObject json = new JSONObject(readText(connection.getInputStream()));
                apiResultCode = ApiResultCode.fromCode(json.optString("result_code"));
                // apiResultCode is set before onResponse, so it survives a JSONException thrown
                // there.
                onResponse(json);
            }
        } catch (IOException | JSONException e) {
            Logger.logException(TAG, "request failed:" + path, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * @return エラーの識別(APIの結果コード、HTTPエラーは "HTTP" とコード)。エラーがなければ null
     */
    public String getErrorMessageId() {
        // Covers a failed connection ("HTTP-1") and a non-200 status such as "HTTP500". It also
        // covers a 200 where apiResultCode was never set, for example when the body was not valid
        // JSON ("HTTP200").
        if (httpResultCode != HttpURLConnection.HTTP_OK || apiResultCode == null) {
            return "HTTP" + httpResultCode;
        }
        return apiResultCode == ApiResultCode.API_RESULT_OK ? null : apiResultCode.getCode();
    }

    /**
     * @return 通信エラーの場合に表示するダイアログ(ポイント情報取得エラー)のタグ。それ以外は null
     */
    public String getDialogId() {
        // Any non-200 result, including -1, selects the point-info error dialog; an API-level
        // error on a 200 response gives null.
        return httpResultCode != HttpURLConnection.HTTP_OK ? "TAG_POINT_INFO_ERROR_DIALOG" : null;
    }

    /**
     * Decoding at the end keeps intact any UTF-8 character split across two reads.
     */
    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
