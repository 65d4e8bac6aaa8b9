/*
 * Builds signal values from primitives and many SDK types, each returning an untyped Object, plus
 * an empty value; the implementer decides the representation.
 */
package app.signals;

import ads_mobile_sdk.dr2;
import ads_mobile_sdk.gv;
import ads_mobile_sdk.ke1;
import ads_mobile_sdk.px2;
import ads_mobile_sdk.rp2;
import ads_mobile_sdk.sb2;
import ads_mobile_sdk.tm2;

public interface SignalValueFactory {
    Object empty();

    Object ofA2(ads_mobile_sdk.a2_2 a2);

    Object ofBoolean(boolean b);

    Object ofCommon(com.google.android.libraries.ads.mobile.sdk.common.n_2 common);

    Object ofDr(dr2 dr);

    Object ofGv(gv gv);

    Object ofInt(int i);

    Object ofKe(ke1 ke);

    Object ofLong(long v);

    Object ofM8(ads_mobile_sdk.m8_2 m8);

    Object ofPx(px2 px);

    Object ofRp(rp2 rp);

    Object ofSb(sb2 sb);

    Object ofTm(tm2 tm);
}
