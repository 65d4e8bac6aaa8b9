// Plain stand-in for Google Play services fitness (com.google.android.gms.fitness): there is no fitness store on
// this machine, so every read succeeds with no buckets and no data sets.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class HistoryClient {
    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(Collections.emptyList(), Collections.emptyList()));
    }
}
