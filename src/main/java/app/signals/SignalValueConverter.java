/*
 * Extends SignalValueFactory with conversions from zw0, c70 and lw0 values.
 */
package app.signals;

import ads_mobile_sdk.c70;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.zw0;

public interface SignalValueConverter extends SignalValueFactory {
    Object convertZw(zw0 zw);

    Object ofC70(c70 c);

    Object ofLw(lw0 lw);

    Object ofZw(zw0 zw);
}
