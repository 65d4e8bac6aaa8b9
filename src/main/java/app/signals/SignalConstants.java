/*
 * Holds one y_2 value built by y_2.K from three sh2 constants, created once at class load.
 */
package app.signals;

import ads_mobile_sdk.sh2;

import com.google.common.collect.y_2;

public abstract class SignalConstants {
    public static final y_2 SIGNAL_SET = y_2.K(
            sh2.r,
            sh2.n,
            sh2.p
    );
}
