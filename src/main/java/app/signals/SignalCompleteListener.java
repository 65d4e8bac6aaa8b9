/*
 * Notified with a p_2 object once signals are available.
 */
package app.signals;

public interface SignalCompleteListener {
    void onSignalsReady(com.google.android.libraries.ads.mobile.sdk.internal.signals.p_2 signals);
}
