/*
 * A checked exception for a failed OCSP request, with a message and optionally its cause.
 */
package com.ixvano.android.ocsplib.exception;

/**
 * OCSP request error thrown by OcspUtil.
 */
public class OcspRequestException extends Exception {
    public OcspRequestException(String message) {
        super(message);
    }

    public OcspRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
