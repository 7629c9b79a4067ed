/*
 * Adapts Yandex MapKit to the BaseUniversalMap interface. The constructor sets the MapKit API key
 * once per process through a static flag, creates the map view, and registers a camera listener
 * and itself as a window size listener. Markers and polylines are handed to helper objects read
 * through BytesToNativeUuid wrappers and keyed by layer id, while camera calls all go through
 * MapCommands.updateCamera. The stored padding becomes the MapKit focus rect and is reapplied on
 * each window resize. Lifecycle events start and cancel a coroutine scope for scroll state and
 * forward start and stop to the view and MapKit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import com.calrarex.universalmaps.core.UniversalMapsSDK$AndroidPlatformException;
import com.calrarex.universalmaps.plugin.yandex.YandexUniversalMapsPlugin;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.mapkit.map.SizeChangedListener;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class YandexMapView extends BaseUniversalMap implements SizeChangedListener {
    /**
     * Scope made on the Created event and cancelled on Destroyed; it stays null until Created
     * arrives.
     */
    public CoroutineScope coroutineJob;
    public final Context context;
    public final BytesToNativeUuid markerStore;
    public final ScrollAwareMapView mapView;
    /**
     * Base padding, NONE until set; it is reapplied on every window resize and restored after
     * moveToBounds adds its extra padding.
     */
    public Padding padding;
    public final BytesToNativeUuid polylineStore;
    public final BytesToNativeUuid userLocation;
    public final BytesToNativeUuid cameraListener;
    public final Map map;

    public YandexMapView(Context context) {
        super();
        this.context = context;
        DefaultFactories cameraListenerFactory = DefaultFactories.CAMERA_LISTENER;
        this.cameraListener = new BytesToNativeUuid(cameraListenerFactory);
        MapComponentFactory userLocationFactory = new MapComponentFactory(this, 1);
        this.userLocation = new BytesToNativeUuid(userLocationFactory);
        MapComponentFactory markerFactory = new MapComponentFactory(this, 0);
        this.markerStore = new BytesToNativeUuid(markerFactory);
        MapComponentFactory polylineFactory = new MapComponentFactory(this, 2);
        this.polylineStore = new BytesToNativeUuid(polylineFactory);
        // The static flag makes only the first instance set the API key. A blank key throws
        // IllegalStateException and leaves the flag false, so the next construction tries again.
        if (!MapKitState.initialized) {
            YandexUniversalMapsPlugin.Companion companion = YandexUniversalMapsPlugin.Companion;
            String apiKey = companion.getApiKey$yandex_plugin_release();
            if (!StringUtils.isBlank(apiKey)) {
                MapKitFactory.setApiKey(companion.getApiKey$yandex_plugin_release());
                MapKitState.initialized = true;
            } else {
                throw new IllegalStateException("Initialization can not be proceeded with empty apiKey".toString());
            }
        }
        ScrollAwareMapView view = new ScrollAwareMapView(context);
        this.mapView = view;
        Map yandexMap = view.getMap();
        this.map = yandexMap;
        yandexMap.addCameraListener((CameraMoveListenerImpl) this.cameraListener.getValue());
        // Listening for size changes lets the padding be applied once the window has a real size,
        // since updateFocusRect does nothing while width or height is zero.
        view.getMapWindow().addSizeChangedListener(this);
        this.padding = Padding.NONE;
    }

    @Override
    public final MapLayer addLayer(MapLayer layer) {
        // Only MarkerLayerImpl markers and PolylineLayer layers are drawn; other layer types are
        // passed back untouched, and the same layer object is always returned.
        if (layer instanceof MarkerLayer) {
            MarkerRegistry markerRegistry = (MarkerRegistry) this.markerStore.getValue();
            MarkerLayer markerLayer = (MarkerLayer) layer;
            if (markerLayer instanceof MarkerLayerImpl) {
                HashMap hashMap = markerRegistry.placemarks;
                MarkerLayerImpl markerLayerImpl = (MarkerLayerImpl) markerLayer;
                String id = markerLayerImpl.id;
                // An id that already has a placemark is ignored, so adding the same marker twice
                // creates one map object.
                if (hashMap.get(id) == null) {
                    ((MarkerLayerImpl) markerLayer).registry = markerRegistry;
                    Map ownerMap = markerRegistry.owner.map;
                    Point2 position = markerLayerImpl.position;
                    PlacemarkMapObject addPlacemark = ownerMap.getMapObjects().addPlacemark(CharUtils.toYandexPoint(position));
                    MarkerIcon icon = markerLayerImpl.icon;
                    // A marker without an icon gets opacity 0, so its placemark is on the map but
                    // not visible.
                    addPlacemark.setOpacity(icon != null ? icon.alpha : 0.0f);
                    MarkerIcon icon2 = markerLayerImpl.icon;
                    if (icon2 != null) {
                        // The icon image is set only when the icon converts to a bitmap and an
                        // image provider is made from it.
                        Bitmap bitmap = AppUtils.toBitmap(icon2);
                        if (bitmap != null) {
                            ImageProvider provider = ImageProvider.fromBitmap(bitmap);
                            if (provider != null) {
                                addPlacemark.setIcon(provider);
                            }
                        }
                    }
                    MarkerIcon icon3 = markerLayerImpl.icon;
                    if (icon3 != null) {
                        IconStyle iconStyle = new IconStyle();
                        float anchorX;
                        int horizontal = icon3.horizontalAnchor;
                        // Anchors map -1, 0 and 1 to 0, 0.5 and 1 of the icon's size. Horizontal 0
                        // with vertical 1 gives (0.5, 1), so the bottom centre sits on the
                        // position. Any other value throws IllegalArgumentException.
                        if (horizontal == -1) {
                            anchorX = 0.0f;
                        } else if (horizontal == 0) {
                            anchorX = 0.5f;
                        } else if (horizontal == 1) {
                            anchorX = 1.0f;
                        } else {
                            throw new IllegalArgumentException("invalid anchor value");
                        }
                        float anchorY;
                        int vertical = icon3.verticalAnchor;
                        if (vertical == -1) {
                            anchorY = 0.0f;
                        } else if (vertical == 0) {
                            anchorY = 0.5f;
                        } else if (vertical == 1) {
                            anchorY = 1.0f;
                        } else {
                            throw new IllegalArgumentException("invalid anchor value");
                        }
                        iconStyle.setAnchor(new PointF(anchorX, anchorY));
                        iconStyle.setScale(icon3.scale);
                        addPlacemark.setIconStyle(iconStyle);
                    }
                    MarkerStore store = markerRegistry.store;
                    // The layer goes into the marker store, and its placemark into placemarks
                    // under its id, only after all styling has succeeded.
                    store.add(markerLayer);
                    hashMap.put(id, addPlacemark);
                    LogConfig config = MarkerLog.config;
                    MarkerLog.log("Yandex: Added marker with id " + id);
                }
            }
        } else if (layer instanceof PolylineLayer) {
            PolylineRenderer polylineRenderer = (PolylineRenderer) this.polylineStore.getValue();
            PolylineLayer polylineLayer = (PolylineLayer) layer;
            HashMap polylines = polylineRenderer.polylines;
            String polylineId = polylineLayer.id;
            // As with markers, an id already present is skipped, and the layer's renderer is set
            // only for new polylines.
            if (polylines.get(polylineId) == null) {
                polylineLayer.renderer = polylineRenderer;
                Map ownerMap = polylineRenderer.owner.map;
                Iterable points = polylineLayer.points;
                MapObjectCollection mapObjects = ownerMap.getMapObjects();
                int capacity = CollectionUtils.collectionSizeOrDefault(points, 10);
                ArrayList<Point> list = new ArrayList<>(capacity);
                for (Point2 point : (Iterable<Point2>) points) {
                    list.add(CharUtils.toYandexPoint(point));
                }
                PolylineMapObject addPolyline = mapObjects.addPolyline(new Polyline(list));
                // The width is cast to float before halving, so an odd width keeps its fraction: 5
                // gives a stroke of 2.5.
                addPolyline.setStrokeWidth((float) polylineLayer.width / 2);
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, such as one that is neither a # hex value nor a known color name.
                addPolyline.setStrokeColor(Color.parseColor(polylineLayer.color));
                polylines.put(polylineId, addPolyline);
            }
        }
        return layer;
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        // Returns Unit at once without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final void close() {
        // Removes every placemark and every map object in the marker store, then empties each view
        // holder's container, clearing each map after its entries are handled.
        MarkerRegistry markerRegistry = (MarkerRegistry) this.markerStore.getValue();
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) markerRegistry.placemarks.entrySet()) {
            AppUtils.removeMapObject((MapObject) entry.getValue());
        }
        markerRegistry.placemarks.clear();
        MarkerStore store = markerRegistry.store;
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) ((HashMap) store.mapObjects).entrySet()) {
            AppUtils.removeMapObject((MapObject) entry.getValue());
        }
        ((HashMap) store.mapObjects).clear();
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) ((HashMap) store.viewHolders).entrySet()) {
            ((ViewHolderBase) entry.getValue()).container.removeAllViews();
        }
        ((HashMap) store.viewHolders).clear();
    }

    @Override
    public final View getView() {
        return this.mapView;
    }

    @Override
    public final Point2 getCenter() {
        Map yandexMap = this.map;
        Point target = yandexMap.getCameraPosition().getTarget();
        // Converts the current camera target into a Point2 of latitude and longitude.
        return new Point2(target.getLatitude(), target.getLongitude());
    }

    @Override
    public final double getZoom() {
        Map yandexMap = this.map;
        CameraPosition cameraPosition = yandexMap.getCameraPosition();
        return cameraPosition.getZoom();
    }

    @Override
    public final void moveCamera(Point2 center, double d, int i) {
        // Only the center and zoom slots are filled; azimuth and tilt are passed as null, the same
        // slots that setAzimuth and setTilt fill.
        MapCommands.updateCamera(this.map, center, Double.valueOf(d), null, null, i, 12);
    }

    @Override
    public final void moveToBounds(LatLngBounds latLngBounds, Padding extraPadding, int i) {
        BoundingBox boundingBox = new BoundingBox(CharUtils.toYandexPoint(latLngBounds.southWest), CharUtils.toYandexPoint(latLngBounds.northEast));
        Padding basePadding = this.padding;
        Padding combined = basePadding.plus(extraPadding);
        // The combined padding is set as the focus rect only while MapKit computes the camera for
        // the bounds, so the box fits inside the padded area. With base top 100 and extra top 50,
        // the box is fitted below y 150.
        updateFocusRect(combined);
        CameraPosition cameraPosition = this.map.cameraPosition(boundingBox);
        Map yandexMap = this.map;
        Point target = cameraPosition.getTarget();
        MapCommands.updateCamera(yandexMap, new Point2(target.getLatitude(), target.getLongitude()), Double.valueOf((double) cameraPosition.getZoom()), null, null, i, 12);
        // Restoring the base padding keeps the extra padding from lasting past this move.
        updateFocusRect(basePadding);
    }

    @Override
    public final void onLifecycleEvent(MapEvent mapEvent) {
        boolean z = mapEvent instanceof Created;
        ScrollAwareMapView view = this.mapView;
        if (z) {
            CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
            // The scope runs on the main dispatcher and is shared with the view. The
            // scroll-enabled flow is collected with ScrollCollector in it until Destroyed cancels
            // it.
            CoroutineScopeImpl scope = IdentityHash.createScope(MainDispatchers.main);
            view.setCoroutineScope(scope);
            this.coroutineJob = scope;
            ValueFlow scrollEnabled = view.getScrollEnabled();
            AppUtils.launchIn(AppUtils.onEach(new ScrollCollector(this, null), scrollEnabled), scope);
        } else if (mapEvent instanceof Started) {
            // Start and stop go to both the view and the process-wide MapKit instance.
            view.onStart();
            MapKitFactory.getInstance().onStart();
        } else if (mapEvent instanceof Stopped) {
            view.onStop();
            MapKitFactory.getInstance().onStop();
        } else if (mapEvent instanceof LowMemory) {
            view.onMemoryWarning();
        } else if ((mapEvent instanceof Destroyed) && this.coroutineJob != null) {
            IdentityHash.cancel(this.coroutineJob, null);
        }
    }

    @Override
    public final void onMapWindowSizeChanged(MapWindow mapWindow, int i, int i2) {
        // The focus rect depends on window width and height, so the stored padding is applied
        // again; setPadding does not read its second argument.
        setPadding(this.padding, -1);
    }

    @Override
    public final void removeLayer(MapLayer layer) {
        if (layer instanceof MarkerLayer) {
            MarkerRegistry markerRegistry = (MarkerRegistry) this.markerStore.getValue();
            MarkerLayer markerLayer = (MarkerLayer) layer;
            HashMap hashMap = markerRegistry.placemarks;
            // The layer is cast to MarkerLayerImpl without a check, so any other MarkerLayer type
            // throws ClassCastException.
            String id = ((MarkerLayerImpl) markerLayer).id;
            PlacemarkMapObject placemark = (PlacemarkMapObject) hashMap.get(id);
            if (placemark != null) {
                AppUtils.removeMapObject(placemark);
            }
            // The id and the store entry are removed even when no placemark was found for that id.
            hashMap.remove(id);
            MarkerStore store = markerRegistry.store;
            store.remove(markerLayer);
            LogConfig config = MarkerLog.config;
            MarkerLog.log("Removed marker with id " + id);
            return;
        }
        if (layer instanceof PolylineLayer) {
            PolylineRenderer polylineRenderer = (PolylineRenderer) this.polylineStore.getValue();
            PolylineLayer polylineLayer = (PolylineLayer) layer;
            HashMap polylines = polylineRenderer.polylines;
            String polylineId = polylineLayer.id;
            PolylineMapObject polyline = (PolylineMapObject) polylines.get(polylineId);
            if (polyline != null) {
                AppUtils.removeMapObject(polyline);
            }
            polylines.remove(polylineId);
        }
    }

    @Override
    public final void setAzimuth(double d) {
        MapCommands.updateCamera(this.map, null, null, Double.valueOf(d), null, -1, 11);
    }

    @Override
    public final void setCenter(int i, Point2 center) {
        MapCommands.updateCamera(this.map, center, null, null, null, i, 14);
    }

    @Override
    public final void setFastTapEnabled(boolean z) {
        this.map.setFastTapEnabled(z);
    }

    @Override
    public final void setFrameRateLimit(int i) {
        CameraMoveListenerImpl cameraMoveListenerImpl = (CameraMoveListenerImpl) this.cameraListener.getValue();
        // The limit is capped at 600 with no lower bound: 1000 becomes 600 and 30 stays 30.
        cameraMoveListenerImpl.frameRateLimit = Math.min(600, i);
    }

    @Override
    public final void setLayoutDirection(boolean z) {
    }

    @Override
    public final void setLocationListener(Function1 function1) {
        ((CameraMoveListenerImpl) this.cameraListener.getValue()).listener = function1;
    }

    @Override
    public final void setLocationMode(LocationMode mode) {
        // A null mode skips the permission check and just hides the location layer.
        if (mode != null) {
            Context appContext = this.context;
            // at least one location permission must be granted
            if (Permissions.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0
                    && Permissions.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                // Thrown before any change to the layer, so the layer keeps its previous
                // visibility.
                throw new UniversalMapsSDK$AndroidPlatformException(0);
            }
        }
        UserLocationController userLocationController = (UserLocationController) this.userLocation.getValue();
        boolean z = mode instanceof FollowMode;
        UserLocationLayer userLocationLayer = userLocationController.layer;
        // FollowMode shows the user location layer and every other mode hides it; heading stays
        // off in both cases.
        if (z) {
            userLocationLayer.setVisible(true);
            userLocationLayer.setHeadingEnabled(false);
        } else {
            userLocationLayer.setVisible(false);
            userLocationLayer.setHeadingEnabled(false);
        }
    }

    @Override
    public final void setPadding(Padding newPadding, int i) {
        // The padding is stored even when updateFocusRect rejects it, so a later resize can apply
        // it.
        this.padding = newPadding;
        updateFocusRect(newPadding);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean z) {
        this.map.setRotateGesturesEnabled(z);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean z) {
        this.map.setScrollGesturesEnabled(z);
    }

    @Override
    public final void setTilt(double d) {
        MapCommands.updateCamera(this.map, null, null, null, Double.valueOf(d), -1, 7);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean z) {
        this.map.setTiltGesturesEnabled(z);
    }

    @Override
    public final void setZoom(double d, int i) {
        MapCommands.updateCamera(this.map, null, Double.valueOf(d), null, null, i, 13);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean z) {
        this.map.setZoomGesturesEnabled(z);
    }

    public final void updateFocusRect(Padding insets) {
        MapView view = this.mapView;
        int width = view.getMapWindow().width();
        int height = view.getMapWindow().height();
        // Before layout the window can report zero size; the call then only prints a message and
        // keeps the previous focus rect.
        if (width <= 0 || height <= 0) {
            String message = Texts.concat("Map window size is invalid: width=", width, ", height=", height);
            System.out.println(message);
            return;
        }
        ScreenPoint screenPoint = new ScreenPoint(insets.left, insets.top);
        // The rect spans from the left and top insets to width minus right and height minus
        // bottom. On a 1080 by 1920 window with top 100 and bottom 400, it runs from (0, 100) to
        // (1080, 1520).
        ScreenPoint screenPoint2 = new ScreenPoint(width - insets.right, height - insets.bottom);
        // Insets that meet or cross leave no area and are rejected with a printed message, for
        // example when left plus right is at least the width.
        if (screenPoint2.getX() <= screenPoint.getX() || screenPoint2.getY() <= screenPoint.getY()) {
            StringBuilder sb = new StringBuilder("Invalid focus rect: topLeft=");
            sb.append(screenPoint);
            sb.append(", bottomRight=");
            sb.append(screenPoint2);
            System.out.println(sb.toString());
            return;
        }
        ScreenRect screenRect = new ScreenRect(screenPoint, screenPoint2);
        view.getMapWindow().setFocusRect(screenRect);
    }
}
