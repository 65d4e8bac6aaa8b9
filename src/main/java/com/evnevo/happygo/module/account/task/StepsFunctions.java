/*
 * Maps Health Connect step-count records to and from JSONObject maps and builds aggregate requests
 * that ask only for the total step count. Read results are written into a map the caller supplies.
 * Records to store are built from a map's "value" plus epoch-millisecond bounds and appended to
 * the caller's list. The three request builders differ only in how the time range is split: not at
 * all, by fixed Duration windows, or by calendar Period.
 */
package com.evnevo.happygo.module.account.task;

import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.time.TimeRangeFilter;

import java.time.Duration;
import java.time.Instant;
import java.time.Period;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class StepsFunctions {
    /**
     * Returns the Kotlin class of StepsRecord, the KClass form that Kotlin-facing Health Connect
     * calls take to choose a record type.
     */
    public static KClass dataTypeToClass() {
        return JvmClassMappingKt.getKotlinClass(StepsRecord.class);
    }

    public static void populateFromAggregatedQuery(AggregationResult record, JSONObject resultMap)
            throws JSONException {
        StepsRecord.Companion companion = StepsRecord.Companion;
        throw null;
    }

    /**
     * The record must be a StepsRecord, or the casts throw ClassCastException. Times go out as
     * epoch milliseconds, and "unit" is always the literal "count".
     */
    public static void populateFromQuery(Record record, JSONObject resultMap)
            throws JSONException {
        resultMap.put("startDate", ((StepsRecord) record).getStartTime().toEpochMilli());
        resultMap.put("endDate", ((StepsRecord) record).getEndTime().toEpochMilli());
        resultMap.put("value", ((StepsRecord) record).getCount());
        resultMap.put("unit", "count");
    }

    /**
     * Duration slices the range into fixed-length windows, while Period slices it by calendar
     * units. Either way, only COUNT_TOTAL is requested.
     */
    public static AggregateGroupByDurationRequest prepareAggregateGroupByDurationRequest(
            TimeRangeFilter timeRangeFilter,
            Duration timeRangeSlicer,
            HashSet<DataOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepsRecord.COUNT_TOTAL);
        return new AggregateGroupByDurationRequest(metrics, timeRangeFilter, timeRangeSlicer, listOfDataOrigins);
    }

    public static AggregateGroupByPeriodRequest prepareAggregateGroupByPeriodRequest(
            TimeRangeFilter timeRangeFilter,
            Period timeRangeSlicer,
            HashSet<DataOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepsRecord.COUNT_TOTAL);
        return new AggregateGroupByPeriodRequest(metrics, timeRangeFilter, timeRangeSlicer, listOfDataOrigins);
    }

    /**
     * Asks for one COUNT_TOTAL over the whole filtered range with no slicing, limited to the given
     * data origins.
     */
    public static AggregateRequest prepareAggregateRequest(
            TimeRangeFilter timeRangeFilter, HashSet<DataOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepsRecord.COUNT_TOTAL);
        return new AggregateRequest(metrics, timeRangeFilter, listOfDataOrigins);
    }

    /**
     * Reads "value" as a long, so a missing key throws JSONException before anything is added to
     * result. Both zone offsets are null, and the metadata marks the recording method as unknown.
     * For example, value 1200 with times 0 and 3600000 appends a one-hour record of 1200 steps.
     */
    public static void prepareStoreRecords(
            JSONObject map, long startTime, long endTime, List<Record> result)
            throws JSONException {
        long value = map.getLong("value");
        result.add(
                new StepsRecord(
                        Instant.ofEpochMilli(startTime),
                        null,
                        Instant.ofEpochMilli(endTime),
                        null,
                        value,
                        Metadata.unknownRecordingMethod()));
    }
}
