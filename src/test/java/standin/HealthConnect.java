/*
 * Replaces the HealthConnectClient companion under Robolectric. Both status checks report
 * availability, and both getOrCreate variants return a new Client over the given context. A test
 * sets the static steps count through walked(). Every Client reads that one shared value in
 * readRecords and builds at most one StepsRecord from local midnight to the moment of the call.
 * The Client is its own PermissionController and derives the granted set from the app's manifest
 * on each call. The suspend-style methods return their result directly, or throw, and never touch
 * the Continuation argument.
 */
package standin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ChangesResponse;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Health Connect, the device's store of health records, which this host lacks (a plain stand-in): the
 * SDK status check says it is available and the client that getOrCreate hands out holds the day's steps that the run
 * gives (walked), as one record that the phone's fitness app wrote from midnight to now; without them it holds none.
 * Its permission controller says the app's step-read permission is granted where the app's manifest asks for it;
 * readRecords of StepsRecord answers with the record where it falls in the asked time range and comes from an asked
 * data origin, in one page. Reading any other record type fails as without its permission; writes, single reads,
 * aggregates and changes are not stood in. It draws nothing.
 */
@Implements(value = HealthConnectClient.Companion.class, isInAndroidSdk = false)
public class HealthConnect {

    /** The phone's fitness app, which records its steps into Health Connect. */
    private static final String FITNESS = "com.google.android.apps.fitness";
    /**
     * Shared by every client and kept until walked() changes it; zero or a negative count produces
     * no record.
     */
    private static long steps;

    /** The steps the device's owner has walked today. */
    public static void walked(long count) {
        // Takes effect at the next readRecords, including on clients that were handed out earlier.
        steps = count;
    }

    @Implementation
    protected int getSdkStatus(Context context) {
        // Ignores the context and always reports SDK_AVAILABLE.
        return HealthConnectClient.SDK_AVAILABLE;
    }

    @Implementation
    protected int getSdkStatus(Context context, String providerPackageName) {
        // The provider package name is ignored as well.
        return HealthConnectClient.SDK_AVAILABLE;
    }

    @Implementation
    protected HealthConnectClient getOrCreate(Context context) {
        // A fresh Client on each call; clients share nothing but the static steps.
        return new Client(context);
    }

    @Implementation
    protected HealthConnectClient getOrCreate(Context context, String providerPackageName) {
        // The provider package name is ignored; the result is the same as for the one-argument
        // form.
        return new Client(context);
    }

    static final class Client implements HealthConnectClient, PermissionController {
        /**
         * StepsRecord's Kotlin class, compared with a request's record type and used to build the
         * read-permission string.
         */
        private static final KClass<StepsRecord> STEPS = JvmClassMappingKt.getKotlinClass(StepsRecord.class);
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        /**
         * Throws rather than returning, so callers of an unsupported method get
         * UnsupportedOperationException at once. The generic return type lets it fill any return
         * statement.
         */
        private static <T> T notStoodIn() {
            throw new UnsupportedOperationException("not stood in on this host");
        }

        @Override
        public PermissionController getPermissionController() {
            // The client is its own controller, so getGrantedPermissions below is reached through
            // it.
            return this;
        }

        @Override
        public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
            // The result holds at most the step-read permission; other health permissions in the
            // manifest are never reported.
            Set<String> granted = new HashSet<>();
            String readSteps = HealthPermission.getReadPermission(STEPS);
            try {
                // GET_PERMISSIONS fills requestedPermissions, which can still be null when the
                // manifest requests none, hence the null check.
                PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (app.requestedPermissions != null && Arrays.asList(app.requestedPermissions).contains(readSteps)) {
                    granted.add(readSteps);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The lookup is for the running app's own package; a NameNotFoundException is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
            return granted;
        }

        @Override
        public <T extends Record> Object readRecords(ReadRecordsRequest<T> request, Continuation<? super ReadRecordsResponse<T>> continuation) {
            // Any record type other than StepsRecord is refused with a SecurityException that
            // names the type.
            if (!request.getRecordType().equals(STEPS)) {
                throw new SecurityException("Caller doesn't have permission to read " + request.getRecordType().getSimpleName());
            }
            List<T> records = new ArrayList<>();
            // midnight is the start of today in the system zone, and the record spans from there
            // to now.
            Instant midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
            Instant now = Instant.now();
            TimeRangeFilter range = request.getTimeRangeFilter();
            // Overlap test with exclusive bounds: the record counts when now is after the filter's
            // start and midnight is before its end, and a null bound is open. For example, a range
            // ending exactly at midnight excludes the record.
            boolean inRange = (range.getStartTime() == null || now.isAfter(range.getStartTime()))
                    && (range.getEndTime() == null || midnight.isBefore(range.getEndTime()));
            // An empty origin filter matches any origin; otherwise it must contain a DataOrigin
            // equal to the one for FITNESS.
            Set<DataOrigin> origins = request.getDataOriginFilter();
            // All three conditions must hold, so walked(0) returns an empty page even for a
            // matching range and origin.
            if (steps > 0 && inRange && (origins.isEmpty() || origins.contains(new DataOrigin(FITNESS)))) {
                // The metadata is marked as automatically recorded, uses the empty id, names
                // FITNESS as its origin and is stamped with the call time.
                Metadata metadata = new Metadata(Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED, Metadata.EMPTY_ID,
                        new DataOrigin(FITNESS), now, null, 0, null);
                ZoneId zone = ZoneId.systemDefault();
                // Each end gets the offset its own instant has in the system zone, so on a day
                // with a daylight-saving change the two offsets differ.
                @SuppressWarnings("unchecked") T day = (T) new StepsRecord(midnight, zone.getRules().getOffset(midnight),
                        now, zone.getRules().getOffset(now), steps, metadata);
                records.add(day);
            }
            // Any match fits in one page, so the page token is null; with no match the list is
            // empty and the call still succeeds.
            return new ReadRecordsResponse<>(records, null);
        }

        @Override
        public Object revokeAllPermissions(Continuation<? super Unit> continuation) {
            // Revoking permissions, writes, deletes, single reads, aggregates and change tokens
            // all throw UnsupportedOperationException through notStoodIn().
            return notStoodIn();
        }

        @Override
        public Object insertRecords(List<? extends Record> records, Continuation<? super InsertRecordsResponse> continuation) {
            return notStoodIn();
        }

        @Override
        public Object updateRecords(List<? extends Record> records, Continuation<? super Unit> continuation) {
            return notStoodIn();
        }

        @Override
        public Object deleteRecords(KClass<? extends Record> recordType, List<String> ids, List<String> clientIds, Continuation<? super Unit> continuation) {
            return notStoodIn();
        }

        @Override
        public Object deleteRecords(KClass<? extends Record> recordType, TimeRangeFilter range, Continuation<? super Unit> continuation) {
            return notStoodIn();
        }

        @Override
        public <T extends Record> Object readRecord(KClass<T> recordType, String id, Continuation<? super ReadRecordResponse<T>> continuation) {
            return notStoodIn();
        }

        @Override
        public Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> continuation) {
            return notStoodIn();
        }

        @Override
        public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request,
                                               Continuation<? super List<AggregationResultGroupedByDuration>> continuation) {
            return notStoodIn();
        }

        @Override
        public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request,
                                             Continuation<? super List<AggregationResultGroupedByPeriod>> continuation) {
            return notStoodIn();
        }

        @Override
        public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> continuation) {
            return notStoodIn();
        }

        @Override
        public Object getChanges(String changesToken, Continuation<? super ChangesResponse> continuation) {
            return notStoodIn();
        }
    }
}
