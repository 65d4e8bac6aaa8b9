package com.evnevo.happygo.module.account.task;

import classref.ClassMapper;

import kotlinref.KotlinClassRef;

import aggregate.AggregateResult;

import java.time.Duration;
import java.time.Instant;
import java.time.Period;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import metadata.RecordMetadata;
import metadata.SourceOrigin;

import records.HealthRecord;
import records.StepCountRecord;

import request.DurationGroupedAggregateRequest;
import request.PeriodGroupedAggregateRequest;
import request.TotalAggregateRequest;

import timerange.TimeRange;

/**
 * Static helpers that map step-count records to and from JSONObject maps and build aggregate
 * requests for total step count.
 */
public class StepsFunctions {
    public static KotlinClassRef dataTypeToClass() {
        return ClassMapper.toKotlinClass(StepCountRecord.class);
    }

    public static void populateFromAggregatedQuery(AggregateResult record, JSONObject resultMap)
            throws JSONException {
        StepCountRecord.Companion companion = StepCountRecord.Companion;
        throw null;
    }

    /**
     * The record must be a StepCountRecord, or the casts throw ClassCastException. Times go out as
     * epoch milliseconds, and "unit" is always the literal "count".
     */
    public static void populateFromQuery(HealthRecord record, JSONObject resultMap)
            throws JSONException {
        resultMap.put("startDate", ((StepCountRecord) record).getStartTime().toEpochMilli());
        resultMap.put("endDate", ((StepCountRecord) record).getEndTime().toEpochMilli());
        resultMap.put("value", ((StepCountRecord) record).getCount());
        resultMap.put("unit", "count");
    }

    /**
     * Duration slices the range into fixed-length windows, while Period slices it by calendar
     * units. Either way, only TOTAL_COUNT is requested.
     */
    public static DurationGroupedAggregateRequest prepareAggregateGroupByDurationRequest(
            TimeRange timeRangeFilter,
            Duration timeRangeSlicer,
            HashSet<SourceOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepCountRecord.TOTAL_COUNT);
        return new DurationGroupedAggregateRequest(metrics, timeRangeFilter, timeRangeSlicer, listOfDataOrigins);
    }

    public static PeriodGroupedAggregateRequest prepareAggregateGroupByPeriodRequest(
            TimeRange timeRangeFilter,
            Period timeRangeSlicer,
            HashSet<SourceOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepCountRecord.TOTAL_COUNT);
        return new PeriodGroupedAggregateRequest(metrics, timeRangeFilter, timeRangeSlicer, listOfDataOrigins);
    }

    public static TotalAggregateRequest prepareAggregateRequest(
            TimeRange timeRangeFilter, HashSet<SourceOrigin> listOfDataOrigins) {
        Set metrics = new HashSet<>();
        metrics.add(StepCountRecord.TOTAL_COUNT);
        return new TotalAggregateRequest(metrics, timeRangeFilter, listOfDataOrigins);
    }

    /**
     * startTime and endTime are epoch milliseconds. getLong throws JSONException when "value" is
     * missing or not numeric, and then nothing is added to result.
     */
    public static void prepareStoreRecords(
            JSONObject map, long startTime, long endTime, List<HealthRecord> result)
            throws JSONException {
        long value = map.getLong("value");
        result.add(
                new StepCountRecord(
                        Instant.ofEpochMilli(startTime),
                        null,
                        Instant.ofEpochMilli(endTime),
                        null,
                        value,
                        RecordMetadata.EMPTY));
    }
}
