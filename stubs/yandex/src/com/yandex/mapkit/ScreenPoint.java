// Stand-in for Yandex MapKit's ScreenPoint (MapKit is not served on Maven Central): a point of the map's window in pixels.
package com.yandex.mapkit;

public final class ScreenPoint {
    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
