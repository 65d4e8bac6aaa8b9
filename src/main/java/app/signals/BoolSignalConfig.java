/*
 * Shared ek1 constant pairing two tn3 values with a default of Boolean.FALSE.
 */
package app.signals;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;

public abstract class BoolSignalConfig {
    public static final ek1 BOOL_CONFIG = new ek1(
            tn3.d,
            tn3.BOOL,
            Boolean.FALSE
    );
}
