/*
 * pu subclass over a byte range in which x and y both delegate to z, so the two reads behave
 * identically.
 */
package app.signals;

import ads_mobile_sdk.dg1;
import ads_mobile_sdk.pu;

public final class ProtoInputStream extends pu {
    public ProtoInputStream(byte[] buffer, int offset, int limit, boolean oneDimensional) {
        super(buffer, offset, limit, oneDimensional);
    }

    @Override
    public final int x() throws dg1 {
        return z();
    }

    @Override
    public final int y() throws dg1 {
        return z();
    }
}
