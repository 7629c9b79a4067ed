// Stand-in for Yandex MapKit's ScreenRect (MapKit is not served on Maven Central): a rectangle of the map's window.
package com.yandex.mapkit;

public final class ScreenRect {
    private final ScreenPoint topLeft;
    private final ScreenPoint bottomRight;

    public ScreenRect(ScreenPoint topLeft, ScreenPoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public ScreenPoint getTopLeft() {
        return topLeft;
    }

    public ScreenPoint getBottomRight() {
        return bottomRight;
    }
}
