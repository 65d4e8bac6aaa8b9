// Plain stand-in for Google Play services fitness: one field's value in a data point.
package com.google.android.gms.fitness.data;

public class Value {
    private final int value;

    public Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
