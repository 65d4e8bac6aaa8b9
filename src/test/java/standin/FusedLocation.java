/*
 * Replaces LocationServices under Robolectric, so each client it returns reads positions from the
 * platform LocationManager of the context it was made with. One-shot queries go through fix() and
 * answer(), which pick the newest last known fix over the enabled providers and turn a
 * SecurityException into a failed Task. Update requests go through request(), which registers a
 * platform listener on the GPS provider. It records that listener in the static UPDATES map, keyed
 * by the caller's callback or listener object. Because the map is shared, a later remove with the
 * same object finds and unregisters the listener, even from a different client.
 */
package standin;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services' fused location provider, which this host lacks (a plain stand-in): the client
 * that LocationServices hands out answers with the device's own position, the LocationManager's freshest last known
 * fix, for last-location and current-location requests; an update request gets that fix at once and then each fix
 * the LocationManager reports. Like the real one it needs the location permission (else its task fails). Updates by
 * PendingIntent, mock locations and the availability query are not stood in: their tasks fail.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class FusedLocation {

    /**
     * Each call returns a new Client, whose only field is its manager; update registrations live
     * in the shared UPDATES map instead.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new Client(context);
    }

    /**
     * An Activity context is handled the same way as any other Context.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new Client(activity);
    }

    /** Play services keeps one list of update requests for the device, whichever client made them. */
    private static final Map<Object, android.location.LocationListener> UPDATES = new ConcurrentHashMap<>();

    /**
     * Implements the fused client on top of the platform LocationManager.
     */
    static final class Client implements FusedLocationProviderClient {
        private final LocationManager manager;

        Client(Context context) {
            // The manager is fetched once, from the context given to the factory.
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** The freshest last known fix of the device's enabled providers, or null. */
        private Location fix() {
            // Starts empty, so with no enabled provider or no last known fix the result is null.
            Location best = null;
            // getProviders(true) lists only enabled providers, so a fix from a disabled provider
            // is ignored.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The strict > keeps the first provider's fix on a tie of getTime(). For example,
                // fixes at times 100 and 250 give the one at 250.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }

        /**
         * A SecurityException from fix() becomes a failed Task instead of being thrown. A null fix
         * still yields a successful Task whose result is null.
         */
        private Task<Location> answer() {
            try {
                return Tasks.forResult(fix());
            } catch (SecurityException noPermission) {
                return Tasks.forException(noPermission);
            }
        }

        /**
         * key is the caller's callback or listener object. The interval comes from the request,
         * but minimum distance is 0 and only the GPS provider is listened to.
         */
        private Task<Void> request(Object key, LocationRequest request, Executor executor, Consumer<Location> receiver) {
            try {
                // Reading the fix first means a SecurityException here fails the Task before any
                // listener is registered.
                Location now = fix();
                android.location.LocationListener listener = location -> receiver.accept(location);
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, executor, listener);
                // put replaces an earlier registration under the same key, and the old platform
                // listener is removed. Asking twice with the same callback therefore leaves one
                // listener, not two.
                android.location.LocationListener before = UPDATES.put(key, listener);
                if (before != null) {
                    manager.removeUpdates(before);
                }
                // The immediate fix goes through the same executor as later updates, after
                // registration; nothing is sent when no fix is known.
                if (now != null) {
                    executor.execute(() -> receiver.accept(now));
                }
                return Tasks.forResult(null);
            } catch (SecurityException noPermission) {
                return Tasks.forException(noPermission);
            }
        }

        /**
         * A null looper falls back to the calling thread's looper. Posting through the Handler
         * means each delivery runs later on that looper, not inside the call.
         */
        private static Executor on(Looper looper) {
            Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
            return handler::post;
        }

        private static Consumer<Location> to(LocationCallback callback) {
            // Each fix is wrapped as a LocationResult holding exactly one location.
            return location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        /**
         * Removing an unknown key is not an error; the Task still succeeds.
         */
        private Task<Void> remove(Object key) {
            android.location.LocationListener listener = UPDATES.remove(key);
            if (listener != null) {
                manager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        /**
         * The failure is delivered through the Task, not thrown, so callers see it in their
         * failure listeners.
         */
        private static <T> Task<T> notStoodIn() {
            return Tasks.forException(new UnsupportedOperationException("not stood in on this host"));
        }

        /**
         * All four one-shot queries ignore their request, priority and cancellation token and
         * return the same answer().
         */
        @Override
        public Task<Location> getLastLocation() {
            return answer();
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            return answer();
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return answer();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return answer();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // The callback itself is the UPDATES key, the same object that
            // removeLocationUpdates(LocationCallback) later receives.
            return request(callback, request, on(looper), to(callback));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            return request(callback, request, executor, to(callback));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
            // The fused listener is adapted by method reference, but the key stays the listener
            // object, so removal with that listener matches.
            return request(listener, request, on(looper), listener::onLocationChanged);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
            return request(listener, request, executor, listener::onLocationChanged);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            return remove(callback);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationListener listener) {
            return remove(listener);
        }

        @Override
        public Task<Void> flushLocations() {
            // Updates are never batched here, so flushing has nothing to do and succeeds at once.
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            return notStoodIn();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            return notStoodIn();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            return notStoodIn();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            return notStoodIn();
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            return notStoodIn();
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }
}
