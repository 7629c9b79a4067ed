// Stands in for the map renderer of Google Play services, which the real play-services-maps classes (MapView,
// GoogleMap, CameraUpdateFactory, Marker, Polyline, TileOverlay, UiSettings) reach over binder on a device and
// which no machine without a device has. It keeps what the map was told (camera, map type, padding, style,
// markers, polylines, tile overlays, UI settings, listeners), moves the camera as the camera updates say, tells
// the camera listeners, and asks the tile overlays for the tile under the camera.
package stubs.maps;

import android.content.Context;
import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/** {@link #install()} puts the stand-in where the SDK looks for Play services' map creator. */
public final class GoogleMapsStandIn {
    private static final String INTERNAL = "com.google.android.gms.maps.internal.";
    /** The maps made, the newest last. */
    public static final List<StandInMap> maps = Collections.synchronizedList(new ArrayList<>());

    private GoogleMapsStandIn() {
    }

    public static void install() {
        try {
            for (Field field : Class.forName(INTERNAL + "zzcc").getDeclaredFields()) {
                if (field.getType().getName().equals(INTERNAL + "zzf")) {
                    field.setAccessible(true);
                    field.set(null, proxy(INTERNAL + "zzf", GoogleMapsStandIn::creator));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        maps.clear();
    }

    /** The newest map. */
    public static StandInMap last() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    private static Object creator(Method method, Object[] args) {
        switch (method.getName()) {
            case "zze": return proxy(INTERNAL + "ICameraUpdateFactoryDelegate", GoogleMapsStandIn::cameraUpdate);
            case "zzj": return proxy("com.google.android.gms.internal.maps.zzk", (m, a) -> ObjectWrapper.wrap(m.getName()));
            case "zzg": {
                StandInMap map = new StandInMap((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                maps.add(map);
                return proxy(INTERNAL + "IMapViewDelegate", map::viewCall);
            }
            default: return null;
        }
    }

    /** A camera update is the change it makes to the camera. */
    private static Object cameraUpdate(Method method, Object[] args) {
        UnaryOperator<CameraPosition> change;
        switch (method.getName()) {
            case "newCameraPosition": change = c -> (CameraPosition) args[0]; break;
            case "newLatLng": change = c -> position((LatLng) args[0], c.zoom, c); break;
            case "newLatLngZoom": change = c -> position((LatLng) args[0], (Float) args[1], c); break;
            // Unlike the SDK, which fits the bounds into the map view less the padding, this takes
            // the zoom from the bounds' larger side alone and ignores padding and size. For
            // example, a 22.5-degree span gives log2(360 / 22.5) - 1 = 3.
            case "newLatLngBounds": case "newLatLngBoundsWithSize": {
                LatLngBounds b = (LatLngBounds) args[0];
                double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
                float zoom = span <= 0 ? 16f : (float) Math.max(2, Math.min(16, Math.log(360 / span) / Math.log(2) - 1));
                change = c -> position(b.getCenter(), zoom, c);
                break;
            }
            case "zoomTo": change = c -> position(c.target, (Float) args[0], c); break;
            // The focus point of zoomByWithFocus is ignored, so the target stays put. The SDK
            // instead keeps the focus point fixed on screen and so moves the target.
            case "zoomBy": case "zoomByWithFocus": change = c -> position(c.target, c.zoom + (Float) args[0], c); break;
            case "zoomIn": change = c -> position(c.target, c.zoom + 1, c); break;
            case "zoomOut": change = c -> position(c.target, c.zoom - 1, c); break;
            default: change = c -> c;
        }
        return ObjectWrapper.wrap(change);
    }

    private static CameraPosition position(LatLng target, float zoom, CameraPosition from) {
        return new CameraPosition(target, zoom, from.tilt, from.bearing);
    }

    interface Handler {
        Object call(Method method, Object[] args) throws Exception;
    }

    /** An implementation of the SDK's interface [name] whose calls go to [handler]; a call it leaves gives the type's zero. */
    static Object proxy(String name, Handler handler) {
        try {
            Class<?> type = Class.forName(name);
            InvocationHandler invocation = (self, method, args) -> {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(self);
                    case "equals": return self == args[0];
                    case "toString": return "StandIn(" + type.getSimpleName() + ")";
                    case "asBinder": return null;
                }
                Object result = handler.call(method, args == null ? new Object[0] : args);
                return result != null ? result : zeroOf(method.getReturnType());
            };
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, invocation);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object zeroOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    static void callListener(Object listener, String type, Object... args) {
        if (listener == null) return;
        try {
            for (Method method : Class.forName(INTERNAL + type).getMethods()) {
                if (method.getName().equals("zzb")) method.invoke(listener, args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One map: what it was told and shows. */
    public static final class StandInMap {
        public final View view;
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        public int mapType = 1;
        public int[] padding = new int[4];
        public boolean styled;
        public String lifecycle = "new";
        public float minZoom = 2f;
        public float maxZoom = 21f;
        public final List<MarkerOptions> markers = new ArrayList<>();
        public final List<PolylineOptions> polylines = new ArrayList<>();
        public final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
        /** The tiles the overlays gave, as "zoom/x/y". */
        public final List<String> tiles = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, Boolean> uiSettings = new HashMap<>();
        private final Object delegate = proxy(INTERNAL + "IGoogleMapDelegate", this::mapCall);
        private Object idleListener;
        private Object moveStartedListener;

        StandInMap(Context context) {
            view = new View(context);
        }

        /** The user drags the map until its center is at [lat], [lng]. */
        public void drag(double lat, double lng) {
            move(c -> position(new LatLng(lat, lng), c.zoom, c), 1);
        }

        Object viewCall(Method method, Object[] args) {
            switch (method.getName()) {
                case "getView": return ObjectWrapper.wrap(view);
                case "getMap": return delegate;
                case "getMapAsync": callListener(args[0], "zzat", delegate); return null;
                default: lifecycle = method.getName(); return null;
            }
        }

        @SuppressWarnings("unchecked")
        Object mapCall(Method method, Object[] args) {
            switch (method.getName()) {
                case "getCameraPosition": return camera;
                case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                    // Animated updates take effect at once, and any callback argument is ignored,
                    // so it never hears onFinish. The SDK animates the move and calls the callback
                    // when it ends.
                    move((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0]), 3);
                    return null;
                case "getMapType": return mapType;
                case "setMapType": mapType = (Integer) args[0]; return null;
                case "setPadding": padding = new int[]{(Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]}; return null;
                // This gives true for any style, unlike the SDK, which gives false when the style
                // JSON has problems.
                case "setMapStyle": styled = args[0] != null; return true;
                case "setMinZoomPreference": minZoom = (Float) args[0]; return null;
                case "setMaxZoomPreference": maxZoom = (Float) args[0]; return null;
                case "getMinZoomLevel": return minZoom;
                case "getMaxZoomLevel": return maxZoom;
                case "clear": markers.clear(); polylines.clear(); tileOverlays.clear(); return null;
                case "addMarker": markers.add((MarkerOptions) args[0]); return proxy("com.google.android.gms.internal.maps.zzaj", (m, a) -> null);
                case "addPolyline": polylines.add((PolylineOptions) args[0]); return proxy("com.google.android.gms.internal.maps.zzar", (m, a) -> null);
                case "addTileOverlay":
                    tileOverlays.add((TileOverlayOptions) args[0]);
                    loadTiles();
                    return proxy("com.google.android.gms.internal.maps.zzaw", (m, a) -> null);
                case "getUiSettings": return proxy(INTERNAL + "IUiSettingsDelegate", (m, a) -> {
                    String name = m.getName();
                    if (name.startsWith("set") && a.length == 1) uiSettings.put(name.substring(3), (Boolean) a[0]);
                    if (name.startsWith("is")) return uiSettings.getOrDefault(name.substring(2), true);
                    return null;
                });
                case "setOnCameraIdleListener": idleListener = args[0]; return null;
                case "setOnCameraMoveStartedListener": moveStartedListener = args[0]; return null;
                default: return null;
            }
        }

        /** The camera moves ([reason] as the SDK's: 1 a gesture, 3 the app), within the zoom range; the listeners hear it. */
        private void move(UnaryOperator<CameraPosition> change, int reason) {
            CameraPosition next = change.apply(camera);
            camera = position(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)), next);
            callListener(moveStartedListener, "zzv", reason);
            loadTiles();
            callListener(idleListener, "zzp");
        }

        /** Each overlay's tile under the camera's center, asked for away from the main thread as the renderer does. */
        private void loadTiles() {
            // Only the one tile under the camera's center is asked for. The SDK's renderer asks
            // each overlay for every tile in view.
            int zoom = (int) camera.zoom;
            double n = Math.pow(2, zoom);
            int x = (int) Math.floor((camera.target.longitude + 180) / 360 * n);
            double lat = Math.toRadians(camera.target.latitude);
            int y = (int) Math.floor((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * n);
            for (TileOverlayOptions overlay : new ArrayList<>(tileOverlays)) {
                Thread thread = new Thread(() -> {
                    Tile tile = overlay.getTileProvider().getTile(x, y, zoom);
                    if (tile != null && tile.data != null) tiles.add(zoom + "/" + x + "/" + y);
                });
                thread.setDaemon(true);
                thread.start();
            }
        }
    }
}
