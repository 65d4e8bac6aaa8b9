/*
 * Runs as queued background work: enqueueWork schedules the job, and onHandleWork, on a worker
 * thread, waits for the fused provider's last position and writes it into the shared static
 * Constans.currentGPS.
 */
package com.evnevo.happygo.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.evnevo.happygo.Constans;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

/**
 * Background job that reads the device's last known location and keeps it in Constans.currentGPS
 * ("lat,lng"), the gps header of the API calls.
 */
public class GoogleMapService extends JobIntentService {
    private static final String TAG = "GoogleMapService";
    /**
     * JobIntentService matches each enqueued intent to this service by this id, so it must stay
     * the same on every call.
     */
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GoogleMapService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // Blocking with Tasks.await is allowed because onHandleWork runs off the main thread;
            // a failed task makes it throw, which lands in the catch below.
            Location location = Tasks.await(LocationServices.getFusedLocationProviderClient(this).getLastLocation());
            // With no cached position, the earlier currentGPS value stays.
            if (location != null) {
                // For example, latitude 25.03 and longitude 121.56 give "25.03,121.56".
                Constans.currentGPS = location.getLatitude() + "," + location.getLongitude();
            }
        } catch (Exception e) {
            Log.w(TAG, "location unavailable: " + e.getMessage());
        }
    }
}
