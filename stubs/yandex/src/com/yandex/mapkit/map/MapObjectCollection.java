// Stand-in for Yandex MapKit's MapObjectCollection (MapKit is not served on Maven Central): the objects on a map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import java.util.ArrayList;
import java.util.List;

public final class MapObjectCollection extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        objects.add(placemark);
        return placemark;
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        PolylineMapObject line = new PolylineMapObject(polyline);
        objects.add(line);
        return line;
    }

    public void remove(MapObject object) {
        objects.remove(object);
    }

    public void clear() {
        objects.clear();
    }

    /** The objects drawn, in the order they were added (the stand-in's view of what the map shows). */
    public List<MapObject> getObjects() {
        return new ArrayList<>(objects);
    }
}
