package com.evnevo.happygo.bean;

/**
 * No setters here, so code stays 0 and msg null unless the fields are filled directly.
 */
public class MemberEligibleResponse {
    /**
     * code : 0
     * msg : GA id not exist
     */

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
