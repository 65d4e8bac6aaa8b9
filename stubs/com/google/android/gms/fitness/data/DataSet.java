// Plain stand-in for Google Play services fitness: the data points of one source.
package com.google.android.gms.fitness.data;

import java.util.List;

public class DataSet {
    private final List<DataPoint> dataPoints;

    public DataSet(List<DataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
