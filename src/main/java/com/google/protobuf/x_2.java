/*
 * Implements the w_2 operations for H_2.e_2 messages, whose extension set is kept in their
 * declared field e. a_5 caches a long computed once from that field when the class loads, and c
 * and l read and store a B_2 through it with S0_2. d gives callers a set they can change: when y()
 * is true on the current set, it clones it and stores the clone back before returning it. j writes
 * one extension entry according to its key: repeated keys go to D0_2 helpers along with the key's
 * k() flag, and single keys go to the matching V0_2 writer method, with enum values turned into
 * their numbers first.
 */
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import signals.Checks;

final class x_2 extends w_2 {
    public static final int b_5;
    private static final long a_5;

    static {
        b_5 = 0;
        // Runs during class initialization. If the field lookup fails, k throws
        // IllegalStateException, so initializing x_2 fails with ExceptionInInitializerError.
        a_5 = k();
    }

    private static long k() {
        try {
            // Any Throwable from the lookup, including a missing field, is replaced by an
            // IllegalStateException that does not carry the cause.
            return S0_2.I(H_2.e_2.class.getDeclaredField("e"));
        } catch (Throwable e) {
            throw new IllegalStateException("Unable to lookup extension field offset");
        }
    }

    @Override
    int a(Map.Entry entry) {
        // The extension number comes from the entry's key, which must be a p_2.g_2; any other key
        // type fails with ClassCastException.
        return ((p_2.g_2) entry.getKey()).getNumber();
    }

    @Override
    Object b(v_2 lookup, f0_2 message, int number) {
        ((t_2) lookup).d(((c0_2) message).r(), number);
        return null;
    }

    @Override
    public B_2 c(Object message) {
        // Reads the B_2 directly from the message at offset a_5, so the message must belong to the
        // class whose field e produced that offset.
        return (B_2) S0_2.C(message, a_5);
    }

    @Override
    B_2 d(Object message) {
        B_2 extensions = c(message);
        // When y() is true, the set is copied and the copy is written into the message, so later
        // changes affect only this message's own set; otherwise the stored set is returned
        // unchanged.
        if (extensions.y()) {
            extensions = extensions.clone();
            l(message, extensions);
        }
        return extensions;
    }

    @Override
    boolean e(f0_2 message) {
        // Only H_2.e_2 instances count as extendable here.
        return message instanceof H_2.e_2;
    }

    @Override
    void f(Object message) {
        // Calls E() on the stored set itself; unlike d, it makes no clone first.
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
        if (v_2.c()) {
            throw null;
        }
        throw null;
    }

    @Override
    void i(i_2 bytes, Object extension, v_2 lookup, B_2 extensions) {
        Checks.checkNotNull(extension);
        throw null;
    }

    @Override
    void j(V0_2 writer, Map.Entry entry) throws l_2.c_2 {
        p_2.g_2 key = (p_2.g_2) entry.getKey();
        // e() selects the repeated path, where the whole list value is written in one call with
        // k() passed along; on the other path each single value is written by its type.
        if (key.e()) {
            switch (key.f()) {
                case DOUBLE:
                    D0_2.Q(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case FLOAT:
                    D0_2.U(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case INT64:
                    D0_2.Y(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case UINT64:
                    D0_2.h0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case INT32:
                    D0_2.X(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case FIXED64:
                    D0_2.T(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case FIXED32:
                    D0_2.S(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case BOOL:
                    D0_2.O(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case UINT32:
                    D0_2.g0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case SFIXED32:
                    D0_2.b0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case SFIXED64:
                    D0_2.c0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case SINT32:
                    D0_2.d0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case SINT64:
                    D0_2.e0(key.getNumber(), (List) entry.getValue(), writer, key.k());
                    return;
                case ENUM:
                    {
                        // Enum extensions are written as int32 lists: each p_2.f_2 is replaced by
                        // its getNumber(). For example, two values numbered 1 and 3 become [1, 3],
                        // which goes to the same helper as INT32.
                        List value = (List) entry.getValue();
                        List list = new ArrayList<>();
                        for (p_2.f_2 enumValue : (List<p_2.f_2>) value) {
                            list.add(Integer.valueOf(enumValue.getNumber()));
                        }
                        D0_2.X(key.getNumber(), list, writer, key.k());
                        return;
                    }
                case BYTES:
                    // The BYTES, STRING, GROUP and MESSAGE list helpers take no k() flag.
                    D0_2.P(key.getNumber(), (List) entry.getValue(), writer);
                    return;
                case STRING:
                    D0_2.f0(key.getNumber(), (List) entry.getValue(), writer);
                    return;
                case GROUP:
                    D0_2.V(key.getNumber(), (List) entry.getValue(), writer);
                    return;
                case MESSAGE:
                    D0_2.Z(key.getNumber(), (List) entry.getValue(), writer);
                    return;
                // A type that matches no case writes nothing and returns silently.
                default:
                    break;
            }
        } else {
            switch (key.f()) {
                case DOUBLE:
                    writer.p(key.getNumber(), (Double) entry.getValue());
                    return;
                case FLOAT:
                    writer.B(key.getNumber(), (Float) entry.getValue());
                    return;
                case INT64:
                    writer.u(key.getNumber(), (Long) entry.getValue());
                    return;
                case UINT64:
                    writer.f(key.getNumber(), (Long) entry.getValue());
                    return;
                case INT32:
                    writer.h(key.getNumber(), (Integer) entry.getValue());
                    return;
                case FIXED64:
                    writer.s(key.getNumber(), (Long) entry.getValue());
                    return;
                case FIXED32:
                    writer.c(key.getNumber(), (Integer) entry.getValue());
                    return;
                case BOOL:
                    writer.v(key.getNumber(), (Boolean) entry.getValue());
                    return;
                case UINT32:
                    writer.o(key.getNumber(), (Integer) entry.getValue());
                    return;
                case SFIXED32:
                    writer.w(key.getNumber(), (Integer) entry.getValue());
                    return;
                case SFIXED64:
                    writer.i(key.getNumber(), (Long) entry.getValue());
                    return;
                case SINT32:
                    writer.H(key.getNumber(), (Integer) entry.getValue());
                    return;
                case SINT64:
                    writer.m(key.getNumber(), (Long) entry.getValue());
                    return;
                case ENUM:
                    // A single enum value also goes through the int32 writer h, using the enum's
                    // number.
                    writer.h(key.getNumber(), ((p_2.f_2) entry.getValue()).getNumber());
                    return;
                case BYTES:
                    writer.M(key.getNumber(), (i_2) entry.getValue());
                    return;
                case STRING:
                    writer.e(key.getNumber(), (String) entry.getValue());
                    return;
                case GROUP:
                    writer.R(key.getNumber(), entry.getValue());
                    return;
                case MESSAGE:
                    writer.Q(key.getNumber(), entry.getValue());
                    return;
                default:
                    break;
            }
        }
    }

    void l(Object message, B_2 extensions) {
        // Stores the set back into the message at the same offset that c reads from; d relies on
        // this to keep its clone.
        S0_2.T(message, a_5, extensions);
    }
}
