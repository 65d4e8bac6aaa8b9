/*
 * Shared ek1 constant using tn3.d twice with an empty-string default.
 */
package app.signals;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;

public abstract class DefaultConfigHolder {
    public static final ek1 DEFAULT_CONFIG = new ek1(
            tn3.d,
            tn3.d,
            ""
    );
}
