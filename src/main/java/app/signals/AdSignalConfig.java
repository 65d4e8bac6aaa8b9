/*
 * Holds one shared ek1 constant built from two tn3 values and the result of yo.o(), created once
 * at class load.
 */
package app.signals;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;
import ads_mobile_sdk.yo;

public abstract class AdSignalConfig {
    public static final ek1 DEFAULT_CONFIG = new ek1(
            tn3.d,
            tn3.MESSAGE,
            yo.o()
    );
}
