// Stand-in for Yandex MapKit's SizeChangedListener (MapKit is not served on Maven Central).
package com.yandex.mapkit.map;

public interface SizeChangedListener {
    void onMapWindowSizeChanged(MapWindow mapWindow, int width, int height);
}
