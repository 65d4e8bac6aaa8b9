/*
 * Provider that returns whatever cn0.a currently holds, creating nothing.
 */
package app.signals;

import ads_mobile_sdk.cn0;

public final class CnSupplier implements Provider {
    @Override
    public final Object get() {
        return cn0.a;
    }
}
