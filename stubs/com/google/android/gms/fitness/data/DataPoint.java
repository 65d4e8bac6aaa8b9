// Plain stand-in for Google Play services fitness: one reading of a data type.
package com.google.android.gms.fitness.data;

import java.util.Map;

public class DataPoint {
    private final DataType dataType;
    private final Map<String, Value> values;

    public DataPoint(DataType dataType, Map<String, Value> values) {
        this.dataType = dataType;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values.get(field.getName());
    }
}
