package com.evnevo.happygo.event;

import androidx.fragment.app.FragmentActivity;

/**
 * Asks MainActivity to dial the phone number from the given activity.
 */
public class TelPhoneEvent {
    private final FragmentActivity activity;
    private final String phone;

    public TelPhoneEvent(FragmentActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getPhone() {
        return phone;
    }
}
