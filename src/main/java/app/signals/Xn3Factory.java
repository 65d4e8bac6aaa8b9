/*
 * Provider that creates a new xn3 on every get call.
 */
package app.signals;

import ads_mobile_sdk.xn3;

public final class Xn3Factory implements Provider {
    @Override
    public final Object get() {
        return new xn3();
    }
}
