// Plain stand-in for the Google Mobile Ads next-gen SDK: one mediation adapter's state.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public class AdapterStatus {
    public enum InitializationState {
        NOT_READY, READY
    }

    private final InitializationState state;

    public AdapterStatus(InitializationState state) {
        this.state = state;
    }

    public InitializationState getInitializationState() {
        return state;
    }
}
