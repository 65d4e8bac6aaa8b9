/*
 * Holds a push-list reply as a return code, a last-update time string and a list of PushDetails
 * entries, read through getters only.
 */
package com.evnevo.happygo.module.fcm;

import java.util.List;

public class PushResponse {
    private String returncode;
    private String lastupdatetime;
    private List<PushDetails> pushlist;

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public List<PushDetails> getPushlist() {
        return pushlist;
    }

    public String getReturncode() {
        return returncode;
    }
}
