/*
 * ApiException subtype emitted when a request reports expired authorization.
 */
package com.evnevo.happygo.repository;

/**
 * 授權過期錯誤。
 */
public class AuthExpiredException extends ApiException {
    public AuthExpiredException(String message) {
        super(message);
    }
}
