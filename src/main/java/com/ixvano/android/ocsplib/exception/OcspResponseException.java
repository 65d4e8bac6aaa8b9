/*
 * A checked exception for a bad OCSP response, with a message and optionally its cause.
 */
package com.ixvano.android.ocsplib.exception;

/**
 * OCSP response error thrown by OcspUtil.
 */
public class OcspResponseException extends Exception {
    public OcspResponseException(String message) {
        super(message);
    }

    public OcspResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
