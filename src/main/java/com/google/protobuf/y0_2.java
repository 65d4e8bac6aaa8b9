/*
 * Wraps a message, an encoded info string and an object table, and decodes an int of flags from
 * the string's leading chars when constructed. a() tests bit 2, and c() returns PROTO2 when bit 1
 * is set and PROTO3 otherwise.
 */
package com.google.protobuf;

final class y0_2 implements d0_2 {
    private final f0_2 a;
    private final String b;
    private final Object[] c;
    private final int d;

    y0_2(f0_2 message, String data, Object[] objects) {
        this.a = message;
        this.b = data;
        this.c = objects;
        // Flags are stored in the leading chars, 13 bits per char at or above 0xD800
        char first = data.charAt(0);
        // A first char below 0xD800 is the whole value; for example, 'A' gives d = 65.
        if (first < '\ud800') {
            d = first;
            return;
        }
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int following = index + 1;
            next = data.charAt(index);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = following;
        }
        // The char that ends the loop supplies the top bits. For example, a first char of 0xE001
        // followed by 0x0005 gives value 1, and d = 1 | 5 << 13 = 40961.
        d = value | next << shift;
    }

    @Override
    public boolean a() {
        return (d & 2) == 2;
    }

    @Override
    public f0_2 b() {
        return a;
    }

    @Override
    public u0_2 c() {
        if ((d & 1) == 1) {
            return u0_2.PROTO2;
        }
        return u0_2.PROTO3;
    }

    Object[] d() {
        return c;
    }

    String e() {
        return b;
    }
}
