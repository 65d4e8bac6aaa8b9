/*
 * Receives the outcome of one request; an expired session goes to onFailed unless overridden.
 */
package com.evnevo.happygo.network;

public interface HttpCallback<T> {
    void onSuccess(T t);

    void onFailed(String errorMsg);

    default void onAuthExpired(String errorMsg){
        onFailed(errorMsg);
    }
}
