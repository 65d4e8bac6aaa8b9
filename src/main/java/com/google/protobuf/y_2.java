/*
 * A w_2 whose e returns false for every message, so no message is treated as extendable through
 * this schema. b passes the lookup and the number on to lookup.a and returns null.
 */
package com.google.protobuf;

import java.util.Map;
import signals.Checks;

final class y_2 extends w_2 {
    @Override
    int a(Map.Entry entry) {
        Checks.checkNotNull(entry.getKey());
        throw null;
    }

    @Override
    Object b(v_2 lookup, f0_2 message, int number) {
        // Unlike x_2.b, it applies no casts, so any v_2 and f0_2 are accepted and passed on
        // unchanged.
        lookup.a(message, number);
        return null;
    }

    @Override
    B_2 c(Object message) {
        Checks.checkNotNull(message);
        throw null;
    }

    @Override
    B_2 d(Object message) {
        Checks.checkNotNull(message);
        throw null;
    }

    @Override
    boolean e(f0_2 message) {
        return false;
    }

    @Override
    void f(Object message) {
        c(message).E();
    }

    @Override
    Object g(Object message, z0_2 input, Object extension, v_2 lookup, B_2 extensions, Object unknownFields, M0 unknownSchema) {
        Checks.checkNotNull(extension);
        throw null;
    }

    @Override
    void h(z0_2 input, Object extension, v_2 lookup, B_2 extensions) {
        Checks.checkNotNull(extension);
        throw null;
    }

    @Override
    void i(i_2 bytes, Object extension, v_2 lookup, B_2 extensions) {
        Checks.checkNotNull(extension);
        throw null;
    }

    @Override
    void j(V0_2 writer, Map.Entry entry) {
        Checks.checkNotNull(entry.getKey());
        throw null;
    }
}
