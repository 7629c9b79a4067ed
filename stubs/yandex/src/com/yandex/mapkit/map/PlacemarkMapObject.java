// Stand-in for Yandex MapKit's PlacemarkMapObject (MapKit is not served on Maven Central): a mark at a point.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public final class PlacemarkMapObject extends MapObject {
    private Point geometry;

    PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }
}
