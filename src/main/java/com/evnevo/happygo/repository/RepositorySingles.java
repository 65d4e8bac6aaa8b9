/*
 * Turns callback-style network calls into RxJava Singles. The caller passes a lambda that starts
 * the request with the supplied HttpCallback. Each callback outcome becomes one terminal event on
 * the Single.
 */
package com.evnevo.happygo.repository;

import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;

import io.reactivex.Single;

import java.util.function.Consumer;

/**
 * 將 WebServiceModel 的 callback 轉為 Single。
 */
public final class RepositorySingles {

    private RepositorySingles() {
    }

    /**
     * caller 接收 HttpCallback 後自行觸發實際網路請求；本方法包成 Rx，
     * onSuccess / onAuthExpired / onFailed 各轉為 Single 上的相對事件。
     * 已 dispose 時 onSuccess 不再發送。
     */
    public static <T> Single<ResultResponse<T>> from(
            Consumer<HttpCallback<ResultResponse<T>>> request) {
        // Single.create runs the lambda once per subscriber, so each subscription sends a new
        // request, and nothing is sent before subscribing.
        return Single.create(emitter -> request.accept(new HttpCallback<ResultResponse<T>>() {
            @Override
            public void onSuccess(ResultResponse<T> response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthExpired(String message) {
                // When the Single is already disposed or terminated, tryOnError drops the error
                // instead of passing it to RxJava's global error handler. AuthExpiredException
                // extends ApiException, so error handlers must test for it first to tell the two
                // apart.
                emitter.tryOnError(new AuthExpiredException(message));
            }

            @Override
            public void onFailed(String message) {
                emitter.tryOnError(new ApiException(message));
            }
        }));
    }

}
