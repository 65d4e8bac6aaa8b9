// Plain stand-in for the Dynatrace agent's OkHttp instrumentation (com.dynatrace.android.callback): enqueue hands
// the call straight to OkHttp; the markers record nothing.
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class OkCallback {
    public static void enqueue(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static void onResponse_ENTER(Call call, Response response) {
    }

    public static void onResponse_EXIT() {
    }

    public static void onFailure_ENTER(Call call, IOException e) {
    }

    public static void onFailure_EXIT() {
    }
}
