package com.evnevo.happygo.event;

import android.app.Activity;

/**
 * Asks MainActivity to dial the phone number from the given activity.
 */
public class TelPhoneEvent {
    private final Activity activity;
    private final String phone;

    public TelPhoneEvent(Activity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPhone() {
        return phone;
    }
}
