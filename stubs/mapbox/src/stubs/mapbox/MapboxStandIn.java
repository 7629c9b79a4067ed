// Stands in for Mapbox's native renderer (libmapbox-gl), which the real Mapbox SDK classes (MapView, MapboxMap,
// Transform, annotations) reach through the native methods of NativeMapView and MapRenderer and which does not load
// on this host. Robolectric's shadows take the native methods' place (robolectric.properties instruments
// com.mapbox.mapboxsdk and names these shadows): the renderer gets its surface at once, and the map keeps what it
// was told (camera, zoom range, style, size, markers, polylines), moves the camera as told, and tells the SDK when
// a style has loaded and an animated move has ended, as the native map does.
package stubs.mapbox;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class MapboxStandIn {
    /** The maps made, the newest last. */
    public static final List<StandInMap> maps = Collections.synchronizedList(new ArrayList<>());

    private MapboxStandIn() {
    }

    /** The newest map. */
    public static StandInMap last() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    private static CameraPosition position(LatLng target, double zoom, double tilt, double bearing) {
        return new CameraPosition.Builder().target(target).zoom(zoom).tilt(tilt).bearing(bearing).build();
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** The GL surface: a device gives the renderer one once the view is shown; here it comes at once. */
    @Implements(value = MapRenderer.class, isInAndroidSdk = false)
    public static class Renderer {
        @RealObject
        private MapRenderer real;

        @Implementation
        protected void __constructor__(Context context, String localIdeographFontFamily) {
            post(() -> {
                if (real instanceof GLSurfaceView.Renderer) ((GLSurfaceView.Renderer) real).onSurfaceCreated(null, null);
            });
        }
    }

    /** One native map: what it was told and shows. */
    @Implements(className = "com.mapbox.mapboxsdk.maps.NativeMapView", isInAndroidSdk = false)
    public static class StandInMap {
        @RealObject
        private Object real;
        public MapView view;
        public CameraPosition camera = position(new LatLng(0, 0), 2, 0, 0);
        public double minZoom = 0;
        public double maxZoom = 25.5;
        public String styleUrl;
        public final Map<Long, Marker> markers = new LinkedHashMap<>();
        public final Map<Long, Polyline> polylines = new LinkedHashMap<>();
        private long nextId;

        @Implementation
        protected void nativeInitialize(@ClassName("com.mapbox.mapboxsdk.maps.NativeMapView") Object self, FileSource fileSource, MapRenderer renderer, float pixelRatio, boolean crossSourceCollisions) {
            view = ReflectionHelpers.getField(real, "viewCallback");
            maps.add(this);
        }

        /** The user drags the map until its center is at [lat], [lng]: the SDK's gesture detector tells the move's start and end. */
        public void drag(double lat, double lng) {
            Object dispatcher = ReflectionHelpers.getField(view, "cameraDispatcher");
            ReflectionHelpers.callInstanceMethod(dispatcher, "onCameraMoveStarted", ClassParameter.from(int.class, 1));
            jump(new LatLng(lat, lng), camera.zoom, camera.tilt, camera.bearing);
            Object map = ReflectionHelpers.getField(view, "mapboxMap");
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(map, "transform"), "invalidateCameraPosition");
            ReflectionHelpers.callInstanceMethod(dispatcher, "onCameraIdle");
        }

        private void jump(LatLng target, double zoom, double tilt, double bearing) {
            camera = position(target, Math.max(minZoom, Math.min(maxZoom, zoom)), tilt, bearing);
        }

        /** An animated move ends later, as the native map's does, and says so. */
        private void animate(double bearing, double lat, double lng, double pitch, double zoom) {
            jump(new LatLng(lat, lng), zoom, pitch, bearing);
            post(() -> ReflectionHelpers.callInstanceMethod(real, "onCameraDidChange", ClassParameter.from(boolean.class, true)));
        }

        @Implementation
        protected CameraPosition nativeGetCameraPosition() {
            return camera;
        }

        @Implementation
        protected void nativeJumpTo(double bearing, double lat, double lng, double pitch, double zoom, double[] insets) {
            jump(new LatLng(lat, lng), zoom, pitch, bearing);
        }

        @Implementation
        protected void nativeEaseTo(double bearing, double lat, double lng, long duration, double pitch, double zoom, double[] insets, boolean easing) {
            animate(bearing, lat, lng, pitch, zoom);
        }

        @Implementation
        protected void nativeFlyTo(double bearing, double lat, double lng, long duration, double pitch, double zoom, double[] insets) {
            animate(bearing, lat, lng, pitch, zoom);
        }

        @Implementation
        protected LatLng nativeGetLatLng() {
            return camera.target;
        }

        @Implementation
        protected void nativeSetLatLng(double lat, double lng, double[] insets, long duration) {
            jump(new LatLng(lat, lng), camera.zoom, camera.tilt, camera.bearing);
        }

        @Implementation
        protected double nativeGetZoom() {
            return camera.zoom;
        }

        @Implementation
        protected void nativeSetZoom(double zoom, double cx, double cy, long duration) {
            jump(camera.target, zoom, camera.tilt, camera.bearing);
        }

        @Implementation
        protected double nativeGetBearing() {
            return camera.bearing;
        }

        @Implementation
        protected void nativeSetBearing(double bearing, long duration) {
            jump(camera.target, camera.zoom, camera.tilt, bearing);
        }

        @Implementation
        protected double nativeGetPitch() {
            return camera.tilt;
        }

        @Implementation
        protected void nativeSetPitch(double pitch, long duration) {
            jump(camera.target, camera.zoom, pitch, camera.bearing);
        }

        @Implementation
        protected void nativeSetMinZoom(double zoom) {
            minZoom = zoom;
        }

        @Implementation
        protected double nativeGetMinZoom() {
            return minZoom;
        }

        @Implementation
        protected void nativeSetMaxZoom(double zoom) {
            maxZoom = zoom;
        }

        @Implementation
        protected double nativeGetMaxZoom() {
            return maxZoom;
        }

        /** The bounds' middle, at the zoom that shows their larger side. */
        @Implementation
        protected CameraPosition nativeGetCameraForLatLngBounds(LatLngBounds bounds, double top, double left, double bottom, double right, double bearing, double tilt) {
            double span = Math.max(bounds.getLatitudeSpan(), bounds.getLongitudeSpan());
            double zoom = span <= 0 ? 16 : Math.max(2, Math.min(16, Math.log(360 / span) / Math.log(2) - 1));
            return position(bounds.getCenter(), zoom, tilt, bearing);
        }

        @Implementation
        protected void nativeSetStyleUrl(String url) {
            styleUrl = url;
            post(() -> ReflectionHelpers.callInstanceMethod(real, "onDidFinishLoadingStyle"));
        }

        @Implementation
        protected String nativeGetStyleUrl() {
            return styleUrl;
        }

        @Implementation
        protected long[] nativeAddMarkers(Marker[] added) {
            long[] ids = new long[added.length];
            for (int i = 0; i < added.length; i++) markers.put(ids[i] = nextId++, added[i]);
            return ids;
        }

        @Implementation
        protected long[] nativeAddPolylines(Polyline[] added) {
            long[] ids = new long[added.length];
            for (int i = 0; i < added.length; i++) polylines.put(ids[i] = nextId++, added[i]);
            return ids;
        }

        @Implementation
        protected void nativeRemoveAnnotations(long[] ids) {
            for (long id : ids) {
                markers.remove(id);
                polylines.remove(id);
            }
        }
    }
}
