/*
 * Carries an Android Context, an integer policy code and an optional id string.
 */
package com.evnevo.happygo.event;

import android.content.Context;

public class OpenTncPolicyEvent {

    private final int policyCode;
    /**
     * Keeps whatever Context was passed, so an Activity context stays referenced for as long as
     * this instance lives.
     */
    private final Context context;
    /**
     * Stays the empty string when the two-argument constructor is used; only the three-argument
     * form sets it.
     */
    private String id = "";

    public OpenTncPolicyEvent(Context context, int policyCode) {
        this.context = context;
        this.policyCode = policyCode;
    }

    public OpenTncPolicyEvent(Context context, int policyCode, String id) {
        this.context = context;
        this.policyCode = policyCode;
        this.id = id;
    }

    public Context getContext() {
        return context;
    }

    public String getId() {
        return id;
    }

    public int getPolicyCode() {
        return policyCode;
    }

}
