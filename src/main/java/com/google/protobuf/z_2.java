/*
 * Holds two w_2 instances created once, when the class loads. b() always returns the y_2 instance,
 * while a() returns an x_2 made by reflection and throws IllegalStateException if that step
 * produced null.
 */
package com.google.protobuf;

abstract class z_2 {
    private static final w_2 a = new y_2();
    private static final w_2 b = c();

    static w_2 a() {
        w_2 schema = z_2.b;
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    static w_2 b() {
        return a;
    }

    private static w_2 c() {
        try {
            // Reading the static field initializes x_2 before it is instantiated
            int marker = x_2.b_5;
            return (w_2) x_2.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any Exception from reflection leaves the schema null, and a() then reports that as
            // an error.
            return null;
        }
    }
}
