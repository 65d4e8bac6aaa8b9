/*
 * Each Play services object handed out here is built by onIdle on a do-nothing delegate, and its
 * shadow in this class is then found with Shadow.extract and filled in. The shadow's methods
 * answer from that state, and calls no shadow takes reach the delegate. The map's shadow holds the
 * mutable state: the marker and circle lists, and the camera position. Each Pin and Ring points at
 * those lists so its remove() edits them, and each CameraUpdate changes the camera through the
 * function its Move carries. The map learns its fragment only from the fragment's shadow. Idle
 * notifications and early map callbacks are posted to the main looper, so they are seen only once
 * that looper runs.
 */
package standin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for Google Play services' maps (the map renderer, which this host lacks), a plain stand-in: a
 * SupportMapFragment, of any subclass, shows an empty view and hands getMapAsync's callback a map that keeps the
 * markers, circles and camera moves it is given and draws nothing (its other settings and listeners are taken and
 * left unused, but for the camera-idle listener, told after each move). Its projection's visible region is the
 * fragment's view around the camera, at the camera's zoom. The factories that Play services sets up make the camera
 * moves and icons; MapsInitializer reports the renderer asked for as ready.
 */
public final class Maps {

    private Maps() {
    }

    /**
     * An object of a Play services class made on a delegate that takes every call and answers nothing (false, 0, null,
     * or another such delegate): the calls that the stand-in doesn't keep go there.
     */
    private static <T> T onIdle(Class<T> type) {
        try {
            // Play services model classes take their delegate through a single-argument
            // constructor, and the first such constructor found is used; NoSuchMethodException,
            // like any reflective failure, becomes an IllegalStateException.
            Constructor<?> constructor = Arrays.stream(type.getDeclaredConstructors())
                    .filter(c -> c.getParameterCount() == 1).findFirst().orElseThrow(NoSuchMethodException::new);
            constructor.setAccessible(true);
            // Proxy can implement only interfaces, so the constructor's parameter type has to be
            // one; the constructor is passed the idle proxy.
            return type.cast(constructor.newInstance(idle(constructor.getParameterTypes()[0])));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object idle(Class<?> delegate) {
        // Proxy sends equals, hashCode and toString through this handler as well, so they are
        // answered by identity here rather than as false, 0 or null.
        return Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[]{delegate}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "idle " + delegate.getSimpleName();
                default:
                    // A primitive return gets its type's default by reading slot 0 of a new
                    // one-element array: an int method gives 0, a boolean one false, a float one
                    // 0.0f. An interface return gets a fresh idle proxy, so chained calls don't
                    // meet null; any class type gives null.
                    return type == void.class ? null : type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0)
                            : type.isInterface() ? idle(type) : null;
            }
        });
    }

    /**
     * One map per fragment instance: it is made on the first getMapAsync and reused after, so
     * markers added in one callback are still there in the next.
     */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class Fragment {
        @RealObject
        private SupportMapFragment fragment;
        private GoogleMap map;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Layout inflation is skipped; the empty FrameLayout still gets laid out to a size,
            // which getProjection reads.
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) {
                // The map's shadow is given its fragment here and nowhere else; getProjection
                // reads the fragment's view through it.
                map = onIdle(GoogleMap.class);
                ((Map) Shadow.extract(map)).fragment = fragment;
            }
            // the map is ready once the fragment has its view: a callback given earlier is answered after this turn
            if (fragment.getView() != null) {
                // With the view already made, the callback runs before getMapAsync returns.
                callback.onMapReady(map);
            } else {
                // The posted callback runs when the main looper next runs, and gets the map even
                // if the view is still missing then.
                new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
            }
        }
    }

    @Implements(value = GoogleMap.class, isInAndroidSdk = false)
    public static class Map {
        /**
         * Pins and rings hold these same lists, so their remove() drops them from here; clear()
         * empties the lists, but markers already handed out can still be read and changed.
         */
        final List<Marker> markers = new ArrayList<>();
        final List<Circle> circles = new ArrayList<>();
        /**
         * Until the first move the camera is at (0, 0), zoom 2.
         */
        private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
        /**
         * Counts markers ever added and is not reset by clear, so ids stay distinct: m0, m1, then
         * m2 after a clear.
         */
        private int added;
        private SupportMapFragment fragment;
        private GoogleMap.OnCameraIdleListener idle;
        /**
         * True while an idle notification is posted but not yet run, so several moves in one turn
         * give one notification.
         */
        private boolean moving;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = onIdle(Marker.class);
            Pin pin = Shadow.extract(marker);
            pin.options = options;
            pin.on = markers;
            pin.self = marker;
            pin.id = "m" + added++;
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected Circle addCircle(CircleOptions options) {
            Circle circle = onIdle(Circle.class);
            Ring ring = Shadow.extract(circle);
            ring.options = options;
            ring.on = circles;
            ring.self = circle;
            circles.add(circle);
            return circle;
        }

        @Implementation
        protected void clear() {
            markers.clear();
            circles.clear();
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            // Only updates made through Move.of carry a function; it maps the current position to
            // the new one.
            camera = ((Move) Shadow.extract(update)).move.apply(camera);
            // the camera comes to rest after this turn, and the camera-idle listener is told once
            if (!moving) {
                // Example: three moveCamera calls in one turn post one task, and the listener then
                // sees the camera after the third.
                moving = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Cleared before the listener runs, so a move made inside the listener posts a
                    // new notification.
                    moving = false;
                    if (idle != null) {
                        idle.onCameraIdle();
                    }
                });
            }
        }

        @Implementation
        protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
            // Only the latest listener is kept; null stops the notifications.
            idle = listener;
        }

        @Implementation
        protected Projection getProjection() {
            // Each call makes a new projection, with its region worked out from the camera and
            // view at that moment; a later move doesn't change it.
            Projection projection = onIdle(Projection.class);
            Region region = Shadow.extract(projection);
            View view = fragment.getView();
            // the world is 256 dp wide at zoom 0 and doubles with each zoom level
            double perDp = 360 / (256 * Math.pow(2, camera.zoom));
            float density = Resources.getSystem().getDisplayMetrics().density; // the map keeps its metrics once its fragment has gone
            // Example: zoom 2 gives 360 / 1024 = 0.3515625 degrees per dp; a 1080 px wide view at
            // density 3 is 360 dp, so halfLng = 180 × 0.3515625 = 63.28125 degrees. Without a view
            // both halves are 0 and all four corners are the target.
            double halfLng = view == null ? 0 : view.getWidth() / density / 2 * perDp;
            // The latitude span is the width formula applied to the height, times the cosine of
            // the target's latitude: at latitude 60 it is half of what the same height gives at
            // the equator.
            double halfLat = view == null ? 0 : view.getHeight() / density / 2 * perDp * Math.cos(Math.toRadians(camera.target.latitude));
            LatLng target = camera.target;
            // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so a wide
            // view near a pole or the 180th meridian gets clamped or wrapped corners.
            LatLng nearLeft = new LatLng(target.latitude - halfLat, target.longitude - halfLng);
            LatLng farRight = new LatLng(target.latitude + halfLat, target.longitude + halfLng);
            // Corners go in VisibleRegion's order: near-left, near-right, far-left, far-right.
            // Near is the southern edge and far the northern, and the bounds run from the
            // south-west corner to the north-east one.
            region.visible = new VisibleRegion(nearLeft, new LatLng(nearLeft.latitude, farRight.longitude),
                    new LatLng(farRight.latitude, nearLeft.longitude), farRight, new LatLngBounds(nearLeft, farRight));
            return projection;
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            // There is no animation: the camera jumps, and the idle listener is told after this
            // turn, as for moveCamera.
            moveCamera(update);
        }

        @Implementation
        protected void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
            moveCamera(update);
            if (callback != null) {
                // onFinish runs before this method returns, so it comes before the idle listener;
                // onCancel is never called.
                callback.onFinish();
            }
        }

        @Implementation
        protected void animateCamera(CameraUpdate update, int durationMs, GoogleMap.CancelableCallback callback) {
            // The duration is ignored.
            animateCamera(update, callback);
        }

        @Implementation
        protected CameraPosition getCameraPosition() {
            // Moves replace the position rather than change it, so a value returned here keeps its
            // camera after later moves.
            return camera;
        }
    }

    /** The map's projection: the region that the map's view shows. */
    @Implements(value = Projection.class, isInAndroidSdk = false)
    public static class Region {
        /**
         * Set only by getProjection; a Projection made any other way answers null.
         */
        private VisibleRegion visible;

        @Implementation
        protected VisibleRegion getVisibleRegion() {
            return visible;
        }
    }

    /** A marker on the map: what its options say, as it is changed. */
    @Implements(value = Marker.class, isInAndroidSdk = false)
    public static class Pin {
        /**
         * The very options given to addMarker: the setters below write into them, so the caller's
         * MarkerOptions object shows later changes too.
         */
        MarkerOptions options;
        private List<Marker> on;
        private Marker self;
        private String id;
        private Object tag;

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected void remove() {
            // Matched by identity; a second remove, or one after clear, finds nothing and changes
            // nothing.
            on.removeIf(kept -> kept == self);
        }

        @Implementation
        protected Object getTag() {
            return tag;
        }

        @Implementation
        protected void setTag(Object tag) {
            this.tag = tag;
        }

        @Implementation
        protected LatLng getPosition() {
            return options.getPosition();
        }

        @Implementation
        protected void setPosition(LatLng position) {
            options.position(position);
        }

        @Implementation
        protected String getTitle() {
            return options.getTitle();
        }

        @Implementation
        protected String getSnippet() {
            return options.getSnippet();
        }

        @Implementation
        protected void setIcon(BitmapDescriptor icon) {
            options.icon(icon);
        }

        @Implementation
        protected boolean isVisible() {
            return options.isVisible();
        }

        @Implementation
        protected void setVisible(boolean visible) {
            options.visible(visible);
        }
    }

    /** A circle on the map: what its options say. */
    @Implements(value = Circle.class, isInAndroidSdk = false)
    public static class Ring {
        /**
         * As with Pin, these are the options given to addCircle, read back for the centre and
         * radius.
         */
        CircleOptions options;
        private List<Circle> on;
        private Circle self;

        @Implementation
        protected void remove() {
            // The same identity removal as Pin's.
            on.removeIf(kept -> kept == self);
        }

        @Implementation
        protected LatLng getCenter() {
            return options.getCenter();
        }

        @Implementation
        protected double getRadius() {
            return options.getRadius();
        }
    }

    /** A camera move: the camera position it makes from the one before. */
    @Implements(value = CameraUpdate.class, isInAndroidSdk = false)
    public static class Move {
        /**
         * Set by of; the map applies it to its camera in moveCamera.
         */
        UnaryOperator<CameraPosition> move;

        static CameraUpdate of(UnaryOperator<CameraPosition> move) {
            // Built on an idle delegate like the other objects, then its shadow is given the
            // function.
            CameraUpdate update = onIdle(CameraUpdate.class);
            ((Move) Shadow.extract(update)).move = move;
            return update;
        }
    }

    @Implements(value = CameraUpdateFactory.class, isInAndroidSdk = false)
    public static class Moves {
        @Implementation
        protected static CameraUpdate newLatLng(LatLng target) {
            // builder(camera) copies zoom, tilt and bearing from the current position, so only the
            // target changes.
            return Move.of(camera -> CameraPosition.builder(camera).target(target).build());
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            // As newLatLng, but the zoom is replaced too.
            return Move.of(camera -> CameraPosition.builder(camera).target(target).zoom(zoom).build());
        }
    }

    @Implements(value = BitmapDescriptorFactory.class, isInAndroidSdk = false)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            // Each descriptor only wraps its argument; no image is loaded or decoded.
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }

        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
        }

        @Implementation
        protected static BitmapDescriptor defaultMarker() {
            // The default marker wraps the red hue value.
            return new BitmapDescriptor(ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED));
        }
    }

    @Implements(value = MapsInitializer.class, isInAndroidSdk = false)
    public static class Initializer {
        @Implementation
        protected static int initialize(Context context) {
            // 0 is ConnectionResult.SUCCESS, returned without contacting Play services.
            return 0;
        }

        @Implementation
        protected static int initialize(Context context, MapsInitializer.Renderer renderer, OnMapsSdkInitializedCallback callback) {
            if (callback != null) {
                // The callback runs before initialize returns; a null renderer is reported as
                // LATEST.
                callback.onMapsSdkInitialized(renderer != null ? renderer : MapsInitializer.Renderer.LATEST);
            }
            return 0;
        }
    }
}
