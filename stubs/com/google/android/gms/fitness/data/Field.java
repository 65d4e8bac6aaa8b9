// Plain stand-in for Google Play services fitness: a named field of a data type.
package com.google.android.gms.fitness.data;

public class Field {
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
