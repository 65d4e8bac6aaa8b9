/*
 * A checked exception for a bad OCSP parameter, with a message and, optionally, the underlying
 * cause.
 */
package com.ixvano.android.ocsplib.exception;

/**
 * OCSP parameter error thrown by OcspUtil.
 */
public class OcspParameterException extends Exception {
    public OcspParameterException(String message) {
        super(message);
    }

    public OcspParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
