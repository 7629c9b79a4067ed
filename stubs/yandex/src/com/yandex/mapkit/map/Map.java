// Stand-in for Yandex MapKit's Map (MapKit is not served on Maven Central; its renderer is native): keeps the camera,
// the gesture switches, the map objects and the camera listeners, and tells the listeners of each camera move.
// gesture() plays the user's finger: a move the user makes, told as GESTURES, then finished.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public final class Map {
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition camera = new CameraPosition(new Point(0, 0), 2f, 0f, 0f);
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public void move(CameraPosition position) {
        moved(position, CameraUpdateReason.APPLICATION);
    }

    /** The animation is not played: the camera is where it ends at once. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        moved(position, CameraUpdateReason.APPLICATION);
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The user drags the map so that its center is [target]. */
    public void gesture(Point target) {
        CameraPosition to = new CameraPosition(target, camera.getZoom(), camera.getAzimuth(), camera.getTilt());
        camera = to;
        for (CameraListener l : new ArrayList<>(cameraListeners)) l.onCameraPositionChanged(this, to, CameraUpdateReason.GESTURES, false);
        for (CameraListener l : new ArrayList<>(cameraListeners)) l.onCameraPositionChanged(this, to, CameraUpdateReason.GESTURES, true);
    }

    private void moved(CameraPosition position, CameraUpdateReason reason) {
        camera = position;
        for (CameraListener l : new ArrayList<>(cameraListeners)) l.onCameraPositionChanged(this, position, reason, true);
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
