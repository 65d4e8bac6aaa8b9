package com.evnevo.happygo.bean;

/**
 * The reply envelope of every backend call: code 1 is success, data holds the payload, message the
 * server's text and methodCode the failing step.
 */
public class ResultResponse<T> {
    private int code;
    private String message;
    private String methodCode;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public T getData() {
        return data;
    }
}
