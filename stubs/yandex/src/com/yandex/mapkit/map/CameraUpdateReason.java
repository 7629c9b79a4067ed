// Stand-in for Yandex MapKit's CameraUpdateReason (MapKit is not served on Maven Central): who moved the camera.
package com.yandex.mapkit.map;

public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
