// Stand-in for Yandex MapKit's CameraListener (MapKit is not served on Maven Central).
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished);
}
