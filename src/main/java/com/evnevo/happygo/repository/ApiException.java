/*
 * Unchecked error a repository Single emits for a failed request.
 */
package com.evnevo.happygo.repository;

/**
 * 一般 API 失敗。
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
